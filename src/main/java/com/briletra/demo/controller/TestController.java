/*
 * Serves test endpoints in the web layer: one renders the demo view, one asks AnalysisService to
 * rebuild a cache, and one calls a SOAP operation chosen by a submitted form through a dynamic CXF
 * client. Each action endpoint redirects back to /demo afterwards, so the browser returns to the
 * demo page whatever the call's outcome.
 */
package com.briletra.demo.controller;

import com.briletra.demo.service.AnalysisService;
import com.briletra.demo.service.UserService;

import java.util.Objects;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.jaxws.endpoint.dynamic.JaxWsDynamicClientFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/")
public class TestController {

    @Autowired
    AnalysisService analysisService;

    @Autowired
    UserService userService;


    @RequestMapping("/demo")
    public String demo() {
        return "demo";
    }

    @RequestMapping("/bb")
    public String rebuildMedicalRecordHomepageCache() {
        // 由日志中的病案首页消息重建病案首页缓存
        analysisService.rebuildMedicalRecordHomepageCache();
        return "redirect:/demo";
    }

    /**
     * Spring binds the request parameters onto the InterfaceForm fields used below.
     */
    @RequestMapping("/haha")
    public String invokeWebService(InterfaceForm interfaceForm) {
        // 动态webservice调用
        JaxWsDynamicClientFactory dcf = JaxWsDynamicClientFactory.newInstance();
        // createClient reads the service description at the form's URL and builds the client at
        // runtime, and it runs before the try block, so a failure here leaves the method instead
        // of being caught below.
        Client client = dcf.createClient(interfaceForm.getUrl());
        // Starts as an empty array so objects holds a value even if invoke throws.
        Object[] objects = new Object[0];
        try {
            // these operations take only the content argument
            if (Objects.equals(interfaceForm.getInterfaceName(),"ReceiveDict")
                    || Objects.equals(interfaceForm.getInterfaceName(),"InpSummary")
                    || Objects.equals(interfaceForm.getInterfaceName(),"handNumbnessReport")
                    || Objects.equals(interfaceForm.getInterfaceName(),"ICUReport")
                    || Objects.equals(interfaceForm.getInterfaceName(),"BloodTransfusionUrl")
                    || Objects.equals(interfaceForm.getInterfaceName(),"DoctorData")
                    || Objects.equals(interfaceForm.getInterfaceName(),"NurseData")
                    || Objects.equals(interfaceForm.getInterfaceName(),"ExamApplyStateChange")) {
                objects = client.invoke(interfaceForm.getInterfaceName(), new Object[]{interfaceForm.getContent()});
            } else {
                // Every other operation gets two arguments in this order: the parameter, then the
                // content.
                objects = client.invoke(interfaceForm.getInterfaceName(),
                        new Object[]{interfaceForm.getParameter(), interfaceForm.getContent()});
            }
            // Prints only the first returned value; if the operation returns no values, indexing
            // throws and the catch below prints that instead.
            System.out.println(objects[0]);
        } catch (Exception e) {
            // Failures are only printed, so the request still ends in the normal redirect.
            e.printStackTrace();
        } finally {
            // Releases the client in every case, whether invoke succeeded or threw.
            client.destroy();
        }
        return "redirect:/demo";
    }
}
