/*
 * Stores interface message logs and queries them through the message repository. Save logs any
 * exception and swallows it. The count gives how many logs share an input content and interface
 * name. findAllInpSummary prints the result size to standard output before returning the list.
 * getArchiveMasterId looks up an archive id by inpatient number and visit id.
 */
package com.briletra.demo.service.impl;

import com.briletra.demo.entity.interfaceEntity.MessageLog;
import com.briletra.demo.repository.MessageRepository;
import com.briletra.demo.service.MessageService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MessageServiceImpl implements MessageService {
    static final Logger logger = LoggerFactory.getLogger(MessageServiceImpl.class);
    @Autowired
    MessageRepository messageRepository;

    @Override
    public void save(MessageLog log) {
        try {
            messageRepository.save(log);
        } catch (Exception e) {
            logger.error("出错咯！保存消息内容错误信息:" + e);
        }

    }

    @Override
    public Integer countByInputContentAndInterfaceName(String inputContent, String interfaceName) {
        return messageRepository.countByInputContentAndInterfaceName(inputContent, interfaceName);
    }

    @Override
    public List<MessageLog> findAllInpSummary() {
        List<MessageLog> messageLogs = messageRepository.findAllInpSummary();
        System.out.println(messageLogs.size());
        return messageLogs;
    }

    @Override
    public String getArchiveMasterId(String inpNo, String visitId) {
        return messageRepository.getArchiveMasterId(inpNo,visitId);
    }

}
