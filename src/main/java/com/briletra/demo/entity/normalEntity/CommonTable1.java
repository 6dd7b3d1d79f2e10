package com.briletra.demo.entity.normalEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity
@Table(name = "commomtable1")
public class CommonTable1 {

    /*
     * 病历号
     */
    @Id
    @Column(name = "patient_id")
    private String masterId;

    /*
     * 出院体重
     */
    @Column(name = "avoirdupois")
    private float YZY072;
    /*
     * 入院体重
     */
    @Column(name = "avoirdupois_admiss")
    private float YZY073;
    /*
     * 出生日期
     */
    @Column(name = "birthday")
    private Date AAC006;
    /*
     * 根据YZY005 支付方式字典对象判断 1 病人付款；2公医证；3单位包费；4 合同单位（空）； 5 其它
     */
    @Column(name = "pay_type")
    private String YZY074;
    /*
     * 出生地
     */
    @Column(name = "birth_addr")
    private String YZY010;
    /*
     * 根据YZY004职业字典对象判断 本职业：1 工人；2 农民；3 职员；4 离退人员；5 其它；6 待业；7 学生；8 干部；9 军人；10 个体劳动者；
     */
    @Column(name = "job")
    private String YZY016;
    /*
     * 联系人通讯处
     */
    @Column(name = "rel_addr")
    private String YZY027;
    /*
     * 联系人电话
     */
    @Column(name = "rel_tel")
    private String YZY028;
    /*
     * 身份证号
     */
    @Column(name = "id_card")
    private String YZY011;
    /*
     * 根据YZY003婚姻字典对象判断 1 未婚；2 已婚；3 丧偶；4 离婚；5 其他；0 性别不详（空）
     */
    @Column(name = "marriage")
    private String YZY018;
    /*
     * 根据YZY002民族字典对象判断 1 汉族；2 蒙古族；3 回族；4 藏族；5 维吾尔族;6 苗族;7 彝族；8 壮族；9 布依族；10 朝鲜族；11 满族；12 侗族；13
     * 瑶族；14 白族；15 土家族；16 哈尼族；17 哈萨克族；18 傣族；19 黎族；20 傈僳族；21 佤族；22 畲族；23 高山族；24 拉祜族；25 水族；26
     * 东乡族；27 纳西族；28 景颇族；29 柯尔克孜族；30 土族；31 达斡尔族；32 仫佬族；33 羌族; 34 布朗族；35 撒拉族；36 毛南族；37 仡佬族；38
     * 锡伯族；39 阿昌族；40 普米族；41 塔吉克族；42 怒族；43 乌孜别克族；44 俄罗斯族；45 鄂温克族；46 德昂族;47八沽族（空）
     */
    @Column(name = "nation")
    private String YZY015;
    /*
     * 根据AAC161(OTHER)国籍，字典对象判断 1.中国 2美国 3英国 。。（空）
     */
    @Column(name = "country")
    private String AAC161;
    /*
     * 籍贯
     */
    @Column(name = "native_place")
    private String YZY076;
    /*
     * 联系人关系 备注 配偶（空）
     */
    @Column(name = "relation")
    private String YZY026;
    /*
     * 住宅电话
     */
    @Column(name = "home_tel")
    private String YZY079;

    /*
     * 单位电话
     */
    @Column(name = "work_tel")
    private String YZY021;
    /*
     * 单位邮编
     */
    @Column(name = "work_zip")
    private String YZY022;
    /*
     * 家庭邮编
     */
    @Column(name = "home_zip")
    private String YZY080;
    /*
     * 入院情况
     */
    @Column(name = "admiss_thing")
    private String YZY111;

    /**
     * From here on the fields carry no description, so the column name is the only stated meaning
     * of each.
     */
    @Column(name = "clinic_diag")
    private String YZY113;

    @Column(name = "clinic_name")
    private String YZY114;

    @Column(name = "medicine")
    private String YZY046;

    @Column(name = "emit_pathology")
    private String YZY089;

    @Column(name = "blood_type")
    private String YZY090;

    /**
     * This is the one field whose Java name matches its column name, so queries refer to it as
     * is_medicine.
     */
    @Column(name = "is_medicine")
    private String is_medicine;

    @Column(name = "RH")
    private String YZY096;

    @Column(name = "admiss_dept")
    private String YZY033;

    @Column(name = "admiss_type")
    private String YZY100;

    @Column(name = "change_dept")
    private String YZY101;

    @Column(name = "admiss_ward")
    private String YZY102;

    @Column(name = "director")
    private String YZY052;

    @Column(name = "coding")
    private String YZY061;

    @Column(name = "dis_ward")
    private String YZY039;

    @Column(name = "admiss_doctor")
    private String YZY056;

    @Column(name = "dept_director")
    private String YZY050;

    @Column(name = "work_addr")
    private String YZY020;

    @Column(name = "linkman")
    private String AAE004;

    @Column(name = "quality_date")
    private Date YZY069;

    @Column(name = "control")
    private String YZY066;

    @Column(name = "nurses")
    private String YZY068;

    @Column(name = "quality")
    private String YZY064;

    @Column(name = "refresher")
    private String YZY058;

    @Column(name = "praxis")
    private String YZY060;

}
