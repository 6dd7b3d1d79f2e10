/*
 * Handles inbound integration messages and replays stored ones. getHIPMessageServerResult logs the
 * raw XML through MessageService and parses it with XMLUtils into a MessageDto. It routes
 * ArchiveMaster payloads to changeArchiveMaster, then answers with a V3 XML acknowledgement coded
 * "AA" on success or "AE" otherwise, and writes the reply, outcome and timing onto the same
 * MessageLog. Each change helper returns null for success or a reply text describing the failure,
 * and that text becomes the acknowledgement text. rebuildMedicalRecordHomepageCache walks the logs
 * returned by findAllInpSummary and regenerates homepage cache rows through
 * MedicalRecordHomepageCacheService.
 */
package com.briletra.demo.service;

import com.alibaba.fastjson.JSON;
import com.briletra.demo.entity.constant.AliasName;
import com.briletra.demo.entity.filing.dto.MessageDto;
import com.briletra.demo.entity.interfaceEntity.ArchiveMaster;
import com.briletra.demo.entity.interfaceEntity.ExamApply;
import com.briletra.demo.entity.interfaceEntity.MessageLog;
import com.briletra.demo.entity.normalEntity.MedicalRecordHomepage;
import com.briletra.demo.entity.normalEntity.MedicalRecordHomepageCache;
import com.briletra.demo.entity.normalEntity.OutPara;
import com.briletra.demo.utils.XMLUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AnalysisService {
    static final Logger logger = LoggerFactory.getLogger(AnalysisService.class);

    @Autowired
    MessageService messageService;
    @Autowired
    MessageSubordinateService messageSubordinateService;
    @Autowired
    ArchiveMasterService archiveMasterService;
    @Autowired
    ExamApplyService examApplyService;
    @Autowired
    MedicalRecordHomepageCacheService medicalRecordHomepageCacheService;

    /**
     * Processes one message end to end and returns the acknowledgement XML unless parsing, a
     * service call or serialization throws; tClass and parameter only steer XMLUtils.xpathToBean.
     * An exception propagates after the first log save, so the raw input stays logged but no reply
     * is recorded.
     */
    public String getHIPMessageServerResult(String message, Class tClass, String parameter) throws Exception {
        long startTime = System.currentTimeMillis();
        String textContent = "成功啦~";
        String type = "";
        // Failure code by default; switched to "AA" only when a parsed message is handled without
        // error text.
        String typeCodeValue = "AE";
        Date xmlCreateTime = null;
        // Outcome flag written to the log: 0 for failure, 1 for success.
        Integer result = 0;
        // 保存原文件
        MessageLog messageLog = new MessageLog(message,
                "HIPMessageServer", new Date());
        // Saved before parsing so the raw input is recorded even if a later step throws.
        messageService.save(messageLog);
        // 这里返回的 model 应该解析的是消息Json
        MessageDto messageDto = XMLUtils.xpathToBean(message, tClass, parameter);
        // A null DTO means XMLUtils could not map the message; the reply keeps "AE" with an
        // unparsable-message text.
        if (messageDto != null) {
            String textContentTemp = null;
            //新增修改删除住院信息
            if (Objects.equals(messageDto.getEntity(), ArchiveMaster.class.getName())) {
                // The payload's string form is read by fastjson as JSON, so its fields must match
                // ArchiveMaster's properties.
                ArchiveMaster archiveMaster = JSON.parseObject(messageDto.getObject().toString(), ArchiveMaster.class);
                textContentTemp = changeArchiveMaster(archiveMaster, messageDto.getAddFlag(), messageDto.getType());
            }

            if (textContentTemp != null) {
                textContent = textContentTemp;
            } else {
                //处理成功
                xmlCreateTime = messageDto.getXmlCreateTime();
                type = messageDto.getType();
                typeCodeValue = "AA";
                result = 1;
            }
        }else
        {
            textContent = "传过来的消息无法解析。。";

        }


        String outContent = XMLUtils.generateV3XmlStr(typeCodeValue,textContent);
        long endTime = System.currentTimeMillis();
        // The DTO is stored as JSON, or as an empty string when parsing failed; the elapsed
        // milliseconds cover logging, parsing, handling and reply generation but not this second
        // save.
        messageLog.setValue(outContent, result,messageDto==null?"":JSON.toJSONString(messageDto), xmlCreateTime, endTime - startTime, new Date(), type,textContent);
        messageService.save(messageLog);
        logger.info("-----------------------" + type + ":" + (endTime - startTime) + "-------------------------");

        return outContent;
    }


    /**
     * Returns null when the change was applied or a reply text when it was not. An existing record
     * is found by patientId, visitId and inpNo, and its id is copied onto the incoming object so
     * later saves and updates target that record. With no existing record, only a "new" status
     * creates one. Several branches ignore the service result, so they report success unless they
     * throw.
     */
    private String changeArchiveMaster(ArchiveMaster archiveMaster, String changeStatus, String aliasName) {
        String textContent = null;
        // Only both being null is rejected here; with just one of them null, the lookup and
        // branching below still run.
        if (changeStatus == null && aliasName == null) {
            textContent = "信息解析错误";
        } else {
            //改变住院信息表
            //先找到原来的住院信息
            String archiveMasterId = archiveMasterService.findArchiveMasterId(archiveMaster.getPatientId(), archiveMaster.getVisitId(), archiveMaster.getInpNo());
            if (archiveMasterId != null){
                archiveMaster.setId(archiveMasterId);
                // Admission messages are applied only as updates; for example, alias
                // ADMISSION_RECORD with status "new" and an existing record matches none of the
                // branches and returns the generic error text.
                if (Objects.equals(aliasName, AliasName.ADMISSION_RECORD) && Objects.equals(changeStatus, "update")) {
                    //某患者某标志字典信息更新
                    archiveMasterService.save(archiveMaster);
                } else if (Objects.equals(aliasName, AliasName.CANCELLATION_DISCHARGE) && Objects.equals(changeStatus, "delete")) {
                    //某患者取消入院登记
                    archiveMasterService.updateArchiveMasterValid(archiveMasterId);
                } else if (Objects.equals(aliasName, AliasName.TRANSFER_RECORD)) {
                    //转科转床信息
                    archiveMasterService.transferDepartment(archiveMaster);
                } else if (Objects.equals(aliasName, AliasName.DISCHARGE_RECORD)) {
                    //出院信息
                    archiveMasterService.discharge(archiveMaster);
                } else if (Objects.equals(aliasName, AliasName.PATIENT_UPDATE)) {
                    //更新患者的某些信息.
                    if (!archiveMasterService.updateArchiveMaster(archiveMaster)) {
                        textContent = "患者更新失败";
                    }
                } else if (Objects.equals(aliasName, AliasName.DIE_MEDICAL_ADVICE)) {

                    // Status "new" sets the flag to "1"; any other status, including null, writes
                    // "0".
                    String deathFlag = "0";
                    if (Objects.equals(changeStatus, "new")) {
                        //1为已死亡
                        deathFlag = "1";
                    }
                    archiveMaster.setDeathFlag(deathFlag);
                    if (!archiveMasterService.updateArchiveMasterByDeathFlag(archiveMaster)) {
                        textContent = "死亡信息同步失败";
                    }
                } else if (Objects.equals(aliasName, AliasName.BED_MANAGER)) {
                    //同步管床医师信息
                    if (!archiveMasterService.updateArchiveMasterByDoctorInCharge(archiveMaster)) {
                        textContent = "管床医师同步失败";
                    }
                } else {
                    textContent = "信息有错";
                }
            } else if (Objects.equals(changeStatus, "new")) {
                //新增住院信息
                archiveMasterService.save(archiveMaster);
            } else {
                // Reached when no record exists and the status is not "new", for example a
                // transfer for an unknown admission.
                textContent = "没有入院信息";
            }
        }
        return textContent;
    }





    /**
     * Uses a count by apply id to decide existence. Existing applies accept only "delete", which
     * invalidates them, and missing ones accept only "new", which stores the incoming object.
     */
    private String changeExamApply(ExamApply examApply) {
        String textContent = null;

        Integer count = examApplyService.countExamApply(examApply.getApplyId());
        if (count > 0) {
            //判断是否之前已经存在了
            if (Objects.equals(examApply.getResult(), "delete")) {
                //执行删除
                if (!examApplyService.updateExamApplyIsValid(examApply.getApplyId())) {
                    textContent = "检查申请单删除失败了";
                }
            } else {
                textContent = "已经存在申请单了";
            }
        } else {
            if (Objects.equals(examApply.getResult(), "new")) {
                //执行新增
                if (examApply.getReportType() != null) {
                    //需要转换传过来的类型哟！
                    switch (examApply.getReportType()) {
                        // Known category labels become AliasName report constants; an unmatched
                        // label is stored unchanged because this switch has no default.
                        case "病理":
                            examApply.setReportType(AliasName.PATHOLOGY_REPORT);
                            break;
                        case "超声":
                            examApply.setReportType(AliasName.ULTRASONIC_REPORT);
                            break;
                        case "心电":
                            examApply.setReportType(AliasName.EKG_REPORT);
                            break;
                        case "放射":
                            examApply.setReportType(AliasName.RADIATION_REPORT);
                            break;
                    }
                }


                examApplyService.save(examApply);
            } else {
                textContent = "该申请单不存在:" + examApply.getApplyId();
            }
        }
        return textContent;
    }

    /**
     * Works like changeExamApply but loads the stored apply. For an existing apply that is not
     * being deleted, an incoming isOpen of "F" invalidates and closes the stored copy rather than
     * saving the incoming one; any other isOpen value is refused as a duplicate.
     */
    private String changeApply(ExamApply examApply) {
        String textContent = null;
        ExamApply examApplyTemp = examApplyService.findExamApply(examApply.getApplyId());
        if (examApplyTemp != null) {
            if (Objects.equals(examApply.getResult(), "delete")) {
                //执行删除
                if (!examApplyService.updateExamApplyIsValid(examApply.getApplyId())) {
                    textContent = "申请单删除失败了";
                }
            } else {
                //判断是否是 已经打开状态
                if (Objects.equals(examApply.getIsOpen(), "F")) {
                    examApplyTemp.setIsValid(0);
                    examApplyTemp.setIsOpen("F");
                    examApplyService.save(examApplyTemp);
                } else {
                    textContent = "该申请单已存在";
                }
            }
        } else {
            if (Objects.equals(examApply.getResult(), "new")) {
                //执行新增
                if (examApply.getReportType() != null) {
                    //需要转换传过来的类型哟！
                    switch (examApply.getReportType()) {
                        case "病理":
                            examApply.setReportType(AliasName.PATHOLOGY_REPORT);
                            break;
                        case "超声":
                            examApply.setReportType(AliasName.ULTRASONIC_REPORT);
                            break;
                        case "心电":
                            examApply.setReportType(AliasName.EKG_REPORT);
                            break;
                        case "放射":
                            examApply.setReportType(AliasName.RADIATION_REPORT);
                            break;
                        // Unlike changeExamApply, unmatched labels default to INSPECTION_REPORT; a
                        // null report type still skips mapping.
                        default:
                            examApply.setReportType(AliasName.INSPECTION_REPORT);
                            break;
                    }
                }
                examApplyService.save(examApply);
            } else {
                textContent = "该申请单不存在";
            }
        }
        return textContent;
    }


    /**
     * Static helper that uses none of the injected services: wraps the flag and a matching success
     * or failure text in OutPara and serializes it with XMLUtils.generateXmlStr.
     */
    public static String getReturnResult(boolean resultCode) throws Exception {
        OutPara outPara = new OutPara();
        if (!resultCode) {
            outPara.setRESULT_CODE(false);
            outPara.setRESULT_CONTENT("失败");
        } else {
            outPara.setRESULT_CODE(true);
            outPara.setRESULT_CONTENT("成功");
        }
        return XMLUtils.generateXmlStr(outPara);
    }


    /**
     * 更新数据库数据
     */
    public void rebuildMedicalRecordHomepageCache() {
        // One try covers the whole loop, so the first exception stops all remaining logs and is
        // only logged.
        try {
            System.out.println("我开始查询数据了。。。。");
            List<MessageLog> messageLogs = messageService.findAllInpSummary();
            for (MessageLog messageLog : messageLogs) {
                // Each log's stored input XML is parsed back into a homepage; a null result, or a
                // null cache from the handler, skips that log without error.
                MedicalRecordHomepage medicalRecordHomepage = XMLUtils.homepageXmlStrToObject(messageLog.getInputContent(), MedicalRecordHomepage.class);

                if (medicalRecordHomepage != null) {
                    MedicalRecordHomepageCache medicalRecordHomepageCache = medicalRecordHomepageCacheService.handleMedicalRecordHomepageCache(medicalRecordHomepage);
                    if (medicalRecordHomepageCache != null) {
                        medicalRecordHomepageCacheService.save(medicalRecordHomepageCache);
                    }
                }
            }

        } catch (Exception e) {
            logger.error("重建病案首页缓存出错了", e);
        }

    }

}
