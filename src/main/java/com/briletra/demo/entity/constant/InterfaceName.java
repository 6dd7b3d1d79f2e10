/*
 * Names the source systems and the SOAP operation or request-message names that messages are
 * matched against. Values fall into two groups: Chinese or mixed labels naming a sending system,
 * and English names of operations or request messages. Some values equal operation names that
 * TestController invokes with only a content argument, such as InpSummary, DoctorData, NurseData
 * and ExamApplyStateChange.
 */
package com.briletra.demo.entity.constant;

public class InterfaceName {

    /**
     * The value is a system label, not the ReceiveDict operation name that TestController checks
     * for.
     */
    public static final String RECEIVE_DICT = "his系统";

    public static final String HIP_MESSAGE_SERVER = "HIPMessageServer";

    /**
     * An English request name, unlike the system labels such as ULTRASOUND_REPORT below.
     */
    public static final String PARAMETER_REPORT = "ExamReportBackRequest";

    public static final String ULTRASOUND_REPORT = "超声系统";

    public static final String EKG_REPORT = "心电图系统";

    public static final String PATHOLOGY_REPORT = "病理系统";

    public static final String RADIATION_REPORT = "PACS系统";

    public static final String PET_REPORT = "核医学系统";

    public static final String PARAMETER_ADMISSION = "InPatientAddRequest";

    public static final String PARAMETER_DISCHARGE = "PatientOutRequest";

    public static final String PARAMETER_TRANSFER = "InpatientTransferRequest";

    public static final String PARAMETER_CANCELLATION_DISCHARGE = "CalPatientRequest";

    public static final String PARAMETER_PATIENT_UPDATE = "PatientRegistryReviseRequest";

    public static final String BED_MANAGER = "BedManagerRequest";

    public static final String DIE_MEDICAL_ADVICE = "DieMedicalAdviceRequest";

    public static final String PARAMETER_EXAMAPPLY = "ExamApplyRequest";

    public static final String PARAMETER_EXAMAPPLYSTATECHANGE = "ExamApplyStateChange";

    public static final String INP_SUMMARY = "InpSummary";

    public static final String HANDNUMBNESS_REPORT = "手麻系统";

    public static final String ICU_REPORT =  "重症监护";

    public static final String BLOODAPPLY_REPORT =  "输血系统";

    public static final String DOCTOR_DATA = "DoctorData";

    public static final String NURSE_DATA = "NurseData";


    public static final String INSPECTION_REPORT = "LIS系统";

    /**
     * The lab system label sits in INSPECTION_REPORT above; this constant is the English name
     * paired with it.
     */
    public static final String INSPECTION_REPORT_NAME = "LisSendReportBack";

    public static final String SCANNING_FILE = "扫描系统";

    public static final String PARAMETER_INSPECTIONAPPLY = "InspectionApplyRequest";




}
