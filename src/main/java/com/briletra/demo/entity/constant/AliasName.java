/*
 * Holds the fixed string codes used to tag medical documents and messages by kind. Most constants
 * are numeric codes in string form and two are dictionary labels. Two maps turn doctor and nurse
 * document category names into codes. The maps are filled once in the static block when the class
 * loads and are plain mutable HashMaps, so a change made by any caller alters the lookup for all
 * other code.
 */
package com.briletra.demo.entity.constant;

import java.util.HashMap;
import java.util.Map;

public class AliasName {
    /**
     * These two are display labels rather than numeric codes.
     */
    public static final String USER = "用户字典";
    public static final String DEPARTMENT = "科室字典";
    public static final String ULTRASONIC_REPORT = "57";
    public static final String PATHOLOGY_REPORT = "52";
    public static final String RADIATION_REPORT = "54";
    public static final String EKG_REPORT = "59";
    public static final String ADMISSION_RECORD = "9";
    public static final String DISCHARGE_RECORD = "113";
    public static final String TRANSFER_RECORD = "114";
    public static final String CANCELLATION_DISCHARGE = "115";
    public static final String PATIENT_UPDATE = "124";

    public static final String BED_MANAGER = "131";

    public static final String DIE_MEDICAL_ADVICE = "132";

    public static final String HANDNUMBNESS_REPORT = "117";

    public static final String ICU_REPORT = "121";

    public static final String OTHER = "18";

    public static final String PARAMETER_EXAMAPPLY = "119";

    public static final String BLOODAPPLY_REPORT = "120";

    public static final String PETCT_REPORT = "60";

    public static final String PARAMETER_INSPECTIONAPPLY = "118";

    public static final String INSPECTION_REPORT = "10";

    public static final String SCANNING_FILE = "30";

    /**
     * Keyed by the Chinese category name: get returns null for a name that is not listed, while
     * the last entry of each map has an empty string as its value, so callers can tell the two
     * cases apart.
     */
    public static final Map<String, String> DOCTOR_MAP = new HashMap<>();
    public static final Map<String, String> NURSE_MAP = new HashMap<>();

    static {
        // Some values repeat constants above: admission record shares 9 with ADMISSION_RECORD,
        // discharge record 113 with DISCHARGE_RECORD, other records 18 with OTHER, and homepage 3
        // with MEDICAL_RECORD_HOMEPAGE, so changing only one of a pair splits the codes.
        DOCTOR_MAP.put("入院记录", "9");
        DOCTOR_MAP.put("病程记录", "11");
        DOCTOR_MAP.put("术前文书", "12");
        DOCTOR_MAP.put("手术资料", "13");
        DOCTOR_MAP.put("讨论记录", "14");
        DOCTOR_MAP.put("会诊记录", "15");
        DOCTOR_MAP.put("出院记录", "113");
        DOCTOR_MAP.put("死亡记录", "17");
        DOCTOR_MAP.put("VTE文书", "23");
        DOCTOR_MAP.put("其他记录", "18");
        DOCTOR_MAP.put("医护共用", "19");
        DOCTOR_MAP.put("知情同意", "20");
        DOCTOR_MAP.put("疾病危重", "21");
        DOCTOR_MAP.put("VTE记录", "22");
        DOCTOR_MAP.put("病案首页", "3");
        DOCTOR_MAP.put("病历文书", "");

        //  nurseMessage  护理信息
        NURSE_MAP.put("首次护理记录", "7");
        NURSE_MAP.put("护理文书", "6");
        NURSE_MAP.put("专科单护理", "24");
        NURSE_MAP.put("知情文件", "8");
        NURSE_MAP.put("体温单", "5");
        NURSE_MAP.put("护理记录", "2");
        NURSE_MAP.put("评估单", "4");
        NURSE_MAP.put("病历护理文书", "");

    }

    /**
     * Although it is declared after the static block, this compile-time constant already holds its
     * value when the block runs.
     */
    public static final String MEDICAL_RECORD_HOMEPAGE = "3";

    public static final String EXAM_APPLY_STATE_CHANGE = "31";
}
