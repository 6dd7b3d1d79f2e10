/*
 * Holds one record's values as plain text fields. It has unannotated YZY, AAC and AKC fields, fee
 * fields whose Chinese comments name each charge and whose @Column annotations give short column
 * names, and diagnosis fields. Lombok generates the accessors, equality and text form, so callers
 * fill the object through setters and read it through getters in any order.
 */
package com.briletra.demo.entity.normalEntity;

import javax.persistence.Column;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok keeps each field name as written after get or set, so YZY077 gets getYZY077 and
 * setYZY077. Equals and hashCode compare every field, nulls included, so two objects match only
 * when all fields match, and toString prints every field.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class OtherData {
        /**
         * Every field is a String, so amounts and codes are held as text with no numeric parsing
         * or range check here, and an unset field stays null.
         */
        private String YZY077;
        private String YZY078;
        private String AAC010;
        private String YZY024;
        private String AKC264;
    //临床物理治疗费
        @Column(name = "lcwlzlf")
        private String YZY132;
    //麻醉费
        @Column(name = "mzf")
        private String YZY134;
    //手术费
        @Column(name = "ssf")
        private String YZY135;
    //抗菌药物费用
        @Column(name = "kjywfy")
        private String YZY152;
    //一般医疗服务费1
        @Column(name = "ybylfwf1")
        private String YZY123;
    //一般医疗服务费2
        @Column(name = "ybylfwf2")
        private String YZY124;
    //护理费
        @Column(name = "hlf")
        private String YZY125;
    //其他费用
        @Column(name = "qtfy")
        private String YZY126;
    //病理诊断费
        @Column(name = "blzdf")
        private String YZY127;
    //实验室诊断费
        @Column(name = "syszdf")
        private String YZY128;
    //影像学诊断费
        @Column(name = "yxxzdf")
        private String YZY129;
    //临床诊断项目费
        @Column(name = "lczdxmf")
        private String YZY130;
    //非手术治疗项目费
        @Column(name = "fsszlxmf")
        private String YZY131;
    //手术治疗费
        @Column(name = "sszlf")
        private String YZY133;
    //康复费
        @Column(name = "kff")
        private String YZY136;
    //中医治疗费
        @Column(name = "zyzlf")
        private String YZY137;
    //西药费
        @Column(name = "xyf")
        private String YZY138;
    //中成药费
        @Column(name = "zcyf")
        private String YZY153;

        @Column(name = "zcyf")
        private String YZY154;
    //血费
        @Column(name = "xf")
        private String YZY139;
    //白蛋白类制品费
        @Column(name = "bdblzpf")
        private String YZY140;
    //球蛋白类制品费
        @Column(name = "qdblzpf")
        private String YZY141;
    //凝血因子类制品费
        @Column(name = "nxyzlzpf")
        private String YZY142;
    //细胞因子类制品费
        @Column(name = "xbyzlzpf")
        private String YZY143;
    //检查用一次性医用材料费
        @Column(name = "jcyycxyyclf")
        private String YZY144;
    //治疗用一次性医用材料费
        @Column(name = "zlyycxyyclf")
        private String YZY145;
    //手术用一次性医用材料费
        @Column(name = "ssyycxyyclf")
        private String YZY146;
    //其他费
        @Column(name = "qtf")
        private String YZY155;
    //自付费用
        @Column(name = "zffy")
        private String YZY122;
    //主要诊断编码
    private String mainDiagCode;
        private String YZY105;
        private String YZY110;
        private String YZY081;
        private String YZY082;
        private String YZY083;
        private String YZY084;
        private String YZY106;
        private String YZY085;
    //         病理诊断代码
        private String pathologyDingCode;
    //         病理诊断名称
        private String pathologyDingName;
        private String YZY107;
    //          主要诊断的外部原因
        private String mainDiagCodeOutSideReason;
        private String YZY092;
        private String YZY093;
        private String YZY094;
        private String YZY108;
        private String YZY095;
        private String YZY109;
        private String YZY097;
        private String YZY070;
        private String YZY098;
        private String YZY099;
        private String YZY112;
        /**
         * Any field added to the class also changes equals, hashCode and toString, since Lombok
         * includes every field by default.
         */
        private String YZY103;
}
