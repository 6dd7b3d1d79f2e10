/*
 * Converts between XML and Java objects by reflection. It writes an object's fields as a flat
 * RESPONSE document and fills a bean, or a nested medical-record homepage object, from child
 * elements through setters. It also fills an HL7 V3 acknowledgement template and maps an HL7
 * clinical document onto a MessageDto, using per-request properties files of XPath expressions.
 * File paths come from Spring properties and are copied into static fields by init, so the static
 * methods that read them work only after the bean is initialized. Dates are parsed with per-thread
 * formats: yyyyMMddHHmmss first, and in some paths yyyy/MM/dd HH:mm:ss as a fallback.
 */
package com.briletra.demo.utils;

import com.alibaba.fastjson.JSON;
import com.briletra.demo.entity.constant.AliasName;
import com.briletra.demo.entity.filing.dto.MessageDto;
import com.briletra.demo.entity.interfaceEntity.ArchiveMaster;
import com.briletra.demo.entity.normalEntity.CommonTable;
import com.briletra.demo.entity.normalEntity.CommonTable1;
import com.briletra.demo.entity.normalEntity.DiagDetail;
import com.briletra.demo.entity.normalEntity.MedicalRecordHomepage;
import com.briletra.demo.entity.normalEntity.OperDetail;
import com.briletra.demo.entity.normalEntity.OtherData;
import com.briletra.demo.entity.normalEntity.OutPara;

import java.beans.PropertyDescriptor;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;

import javax.annotation.PostConstruct;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.XPath;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * @Description xml 解析工具
 */
@Component
public class XMLUtils {

    final static Logger logger = LoggerFactory.getLogger(XMLUtils.class);

    /**
     * 返回XML默认的编码
     */
    private static final String DEFAULT_ENCODING = "UTF-8";

    private static final Map<String, String> namespaces = new HashMap<>();

    static {
        // Every XPath in xpathToBean uses the ns prefix, and these namespaces must be set on each
        // XPath object before selecting.
        namespaces.put("ns", "urn:hl7-org:v3");
    }


    /**
     * Path of the HL7 acknowledgement template, which generateV3XmlStr reads again on every call.
     */
    public static String path;
    @Value("${file.path}")
    private String pathTemp;

    /**
     * This and the following static paths point to properties files of XPath mappings; getInstance
     * picks one per request type.
     */
    public static String transferRecordPath;
    @Value("${file.transferRecordPath}")
    private String transferRecordPathTemp;

    public static String dischargeRecordPath;
    @Value("${file.dischargeRecordPath}")
    private String dischargeRecordPathTemp;

    public static String admissionRecordPath;
    @Value("${file.admissionRecordPath}")
    private String admissionRecordPathTemp;

    public static String patientUpdatePath;
    @Value("${file.patientUpdatePath}")
    private String patientUpdatePathTemp;

    public static String dieMedicalAdvicePath;
    @Value("${file.dieMedicalAdvicePath}")
    private String dieMedicalAdvicePathTemp;


    public static String bedManagerPath;
    @Value("${file.bedManagerPath}")
    private String bedManagerPathTemp;

    /**
     * Until this runs, every static path is null. getInstance then builds DTOs with no properties
     * path, and xpathToBean returns null for them.
     */
    @PostConstruct
    public void init() {
        path = pathTemp;
        patientUpdatePath = patientUpdatePathTemp;
        dischargeRecordPath = dischargeRecordPathTemp;
        admissionRecordPath = admissionRecordPathTemp;
        transferRecordPath = transferRecordPathTemp;
        dieMedicalAdvicePath = dieMedicalAdvicePathTemp;
        bedManagerPath = bedManagerPathTemp;
    }

    // 不解析外部实体与外部DTD的读取器
    private static SAXReader newSecureReader() throws SAXException {
        SAXReader reader = new SAXReader();
        reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
        reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return reader;
    }

    /******************************************************************************* 传输数据 start **********************************************************************/
    /**
     * @Description 校验病人信息返回
     */
    public static String generateXmlStr(OutPara outPara) throws Exception {
        // getDeclaredFields covers only fields declared on the class itself, static ones included,
        // and returns them in no guaranteed order.
        Field[] declaredFields = outPara.getClass().getDeclaredFields();
        Document doc = DocumentHelper.createDocument();
        Element root = doc.addElement("RESPONSE");
        for (Field field : declaredFields) {
            field.setAccessible(true);
            // Each field becomes one child element named after the field. Every field value must
            // be non-null, because toString is called on it.
            root.addElement(field.getName()).addText(field.get(outPara).toString());
        }
        // Only the root element is serialized, so the result has no XML declaration.
        return doc.getRootElement().asXML();
    }

    /**
     * @Description XMLStr to Object
     */
    public static <T> T xmlStrToObject(String xmlStr, Class<T> type) throws Exception {
        // Both null and empty strings return null.
        if (StringUtils.isEmpty(xmlStr)) {
            return null;
        }
        // The target type needs a public no-argument constructor.
        T t = type.newInstance();
        //将字符串转为XML
        Document doc = newSecureReader().read(new StringReader(xmlStr));

        Element rootElement = doc.getRootElement();
        List<Element> elements = rootElement.elements();
        if (elements != null && elements.size() > 0) {
            for (int i = 0; i < elements.size(); i++) {

                Element element = elements.get(i);
                // Each child element of the root is matched, case-sensitively, against the
                // declared field names. Elements with no matching field are skipped.
                Field[] fields = t.getClass().getDeclaredFields();
                for (Field attr : fields) {
                    attr.setAccessible(true);
                    String name = attr.getName();
                    if (name.equals(element.getName())) {
                        Type type1 = attr.getGenericType();
                        Object val[] = new Object[1];
                        String value = element.getTextTrim();
                        //得到读写属性的描述对象
                        PropertyDescriptor pd = new PropertyDescriptor(name, type);
                        if ("java.lang.Integer".equals(type1.getTypeName()) || type1.getTypeName().equals("int")) {

                            // Empty text leaves the field at its default value. The break only
                            // ends the search over fields, so the next element is still processed.
                            if (value == null || value.length() <= 0) {
                                break;
                            }
                            // Non-numeric text throws NumberFormatException, which aborts the
                            // whole conversion.
                            val[0] = Integer.parseInt(value);
                            pd.getWriteMethod().invoke(t, val);
                        } else if ((Date.class.getName().equals(type1.getTypeName()))) {

                            // With a ParsePosition, parse returns null instead of throwing. Text
                            // that does not fit yyyyMMddHHmmss, empty text included, therefore
                            // sets the date to null.
                            pd.getWriteMethod().invoke(t, simpleDateFormat.get().parse(value, new ParsePosition(0)));

                        } else if ("java.lang.Long".equalsIgnoreCase(type1.getTypeName()) || type1.getTypeName().equals("long")) {

                            if (value == null || value.length() <= 0) {
                                break;
                            }
                            val[0] = Long.parseLong(value);
                            pd.getWriteMethod().invoke(t, val);

                        } else if (("java.lang.Boolean".equalsIgnoreCase(type1.getTypeName())) || type1.getTypeName().equals("boolean")) {

                            if (value == null || value.length() <= 0) {
                                break;
                            }
                            // Boolean.valueOf gives true only for "true" in any letter case; any
                            // other text gives false.
                            val[0] = Boolean.valueOf(value);
                            pd.getWriteMethod().invoke(t, val);

                        } else if ("java.lang.Double".equalsIgnoreCase(type1.getTypeName()) || type1.getTypeName().equals("double")) {

                            if (value == null || value.length() <= 0) {
                                break;
                            }
                            val[0] = Double.parseDouble(value);
                            pd.getWriteMethod().invoke(t, val);

                        } else if ("java.lang.Float".equalsIgnoreCase(type1.getTypeName()) || type1.getTypeName().equals("float")) {

                            if (value == null || value.length() <= 0) {
                                break;
                            }
                            val[0] = Float.parseFloat(value);
                            pd.getWriteMethod().invoke(t, val);

                        } else {

                            // Any other field type receives the raw String. This works only when
                            // the setter accepts a String; otherwise invoke throws
                            // IllegalArgumentException.
                            pd.getWriteMethod().invoke(t, value);

                        }
                        // Only the first field with a matching name is written for each element.
                        break;
                    }
                }
            }
        }
        return t;
    }

    /******************************************************************************* 传输数据 end **********************************************************************/


    /******************************************************************************* 返回HL7协议 start **********************************************************************/

    /**
     * @Description 患者信息返回 V3 协议
     */
    public static String generateV3XmlStr(String typeCodeValue, String textValue) throws Exception {
        //创建解析XML的分析器
        SAXReader reader = new SAXReader();
        //读取分析XML
        Document document = reader.read(path);

        //得到节点
        Element nodeElement = document.getRootElement();
        // The template must contain creationTime with a value attribute, and acknowledgement with
        // a typeCode attribute and an acknowledgementDetail/text child. Any of these being absent
        // leads to a NullPointerException.
        Element creationTime = nodeElement.element("creationTime");
        Attribute timeAttribute = creationTime.attribute("value");
        // Date.toString is used here, so the timestamp is not in the compact yyyyMMddHHmmss form
        // used for parsing.
        timeAttribute.setValue(new Date().toString());

        Element acknowledgement = nodeElement.element("acknowledgement");
        Attribute typeCode = acknowledgement.attribute("typeCode");
        typeCode.setValue(typeCodeValue);


        Element acknowledgementDetail = acknowledgement.element("acknowledgementDetail");
        Element text = acknowledgementDetail.element("text");
        text.setText(textValue);


        return document.getRootElement().asXML();
    }
    /******************************************************************************* 返回HL7协议 end **********************************************************************/


    /******************************************************************************* 接受HL7协议 start **********************************************************************/

    // XML转换时间格式, 每个线程一份, SimpleDateFormat 不是线程安全的
    private static ThreadLocal<SimpleDateFormat> simpleDateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyyMMddHHmmss"));
    /**
     * Fallback format, tried only when the compact format returns null; used by the DTO branch of
     * xpathToBean and by evaluation.
     */
    private static ThreadLocal<SimpleDateFormat> slashDateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy/MM/dd HH:mm:ss"));

    /**
     * @param xmlStr     xmlStr
     * @param tClass     实体类型, 为空时根据文档中的检查报告科室确定
     * @param methodName 请求类型
     * @return 通过prop文件中的xpath映射出的dto, 不满足条件时返回null
     * @throws Exception
     * @Description 利用xpath解析XML
     */
    @SuppressWarnings("all")
    public static MessageDto xpathToBean(String xmlStr, Class tClass, String methodName) throws Exception {
        MessageDto messageDto = null;
        Object obj = null;

        // Bare ampersands are escaped so that they do not stop the parse; entity references stay.
        xmlStr = xmlStr.replaceAll("&(?!(?:[A-Za-z][A-Za-z0-9]*|#[0-9]+|#x[0-9A-Fa-f]+);)", "&amp;");
        // 获取document
        SAXReader saxReader = newSecureReader();
        // 将单个不间断空格替换为普通空格
        saxReader.setXMLFilter(new XMLFilterImpl() {

            @Override
            public void characters(char[] ch, int start, int length) throws SAXException {
                String s = new String(ch, start, length);
                // Only a characters chunk consisting of exactly one no-break space (code 160) is
                // replaced. A no-break space inside longer text passes through unchanged.
                if (length == 1 && ch[start] == (char) 160) {
                    char[] chars = " ".toCharArray();
                    super.characters(chars, 0, chars.length);
                } else {
                    super.characters(ch, start, length);
                }
            }
        });
        // The string is encoded to UTF-8 bytes and the reader is told the same encoding, so the
        // two always agree.
        Document doc = saxReader.read(
                // 需要检测的数据读入
                new ByteArrayInputStream(xmlStr.getBytes(DEFAULT_ENCODING))
                // 指定编码
                , DEFAULT_ENCODING);
        // When a class is given, methodName selects the DTO and a new instance of tClass becomes
        // the target. The DTO's own object is ignored, and methodName must not be null, since a
        // switch on a null String throws.
        if (tClass != null) {
            messageDto = getInstance(methodName);
            obj = tClass.newInstance();
        } else {
            // Without a class, the request type is read from the document itself: the text of the
            // value beside the observation code whose displayName matches this label. Text that is
            // not one of getInstance's case labels yields null.
            String xpath = "/ns:ClinicalDocument/ns:component/ns:structuredBody/ns:component/ns:section/ns:entry/ns:observation/ns:code[@displayName='检查报告科室']/../ns:value/text()";
            XPath x = doc.createXPath(xpath);
            x.setNamespaceURIs(namespaces);
            Node node = x.selectSingleNode(doc);
            if (node != null) {
                messageDto = getInstance(node.getText());
                if (messageDto != null) {
                    obj = messageDto.getObject();
                }
            }
        }

        // 如果不符合入库的条件 直接返回null
        if (!(obj == null || messageDto == null || messageDto.getPropertiesPath() == null)) {
            // 读取数据方式
            // Each key is a property name and each value an XPath; an XPath that matches nothing
            // yields an empty string.
            Properties properties = new Properties();
            // The mapping file is reloaded on every call. A missing file throws, which propagates
            // to the caller.
            try (InputStream inputStream = new BufferedInputStream(new FileInputStream(new File(messageDto.getPropertiesPath())))) {
                properties.load(new InputStreamReader(inputStream, DEFAULT_ENCODING));
            }
            // e 为 entity的属性
            Enumeration<?> e = properties.propertyNames();
            while (e.hasMoreElements()) {
                String fieldName = (String) e.nextElement();
                String fieldXpath = properties.getProperty(fieldName);
                // Each property value is compiled as an XPath against the whole document, and only
                // the first matching node is used.
                XPath x = doc.createXPath(fieldXpath);
                // 不要忘了在xml的头部，正式数据上面加入ns的映射
                x.setNamespaceURIs(namespaces);
                String fieldValue = "";
                Node node1 = x.selectSingleNode(doc);
                if (node1 != null) {
                    fieldValue = node1.getText();
                }
                // 获得对应属性的field
                String fieldTypeName = existsField(obj.getClass(), fieldName);
                if (fieldTypeName != null) {
                    PropertyDescriptor pd = new PropertyDescriptor(fieldName, obj.getClass());
                    // existsField returns the Type's toString, which for a plain Date field is
                    // "class java.util.Date".
                    if ("class java.util.Date".equals(fieldTypeName)) {
                        if (fieldValue != null && fieldValue.length() > 0) {
                            // On the target object only the compact format is tried, so text in
                            // slash form that it cannot parse writes null. The DTO below retries
                            // with the slash format.
                            Date parse = simpleDateFormat.get().parse(fieldValue, new ParsePosition(0));
                            pd.getWriteMethod().invoke(obj, parse);
                        }
                    } else {
                        // Every non-Date field receives the String as is, including "" when the
                        // XPath matched nothing.
                        pd.getWriteMethod().invoke(obj, fieldValue);
                    }
                }
                // The same value is also copied onto any same-named field of the DTO itself, so
                // one mapping can fill both objects.
                String fieldTypeNameDto = existsField(messageDto.getClass(), fieldName);
                if (fieldTypeNameDto != null) {
                    PropertyDescriptor pd = new PropertyDescriptor(fieldName, messageDto.getClass());
                    if ("class java.util.Date".equals(fieldTypeNameDto)) {
                        if (fieldValue != null && fieldValue.length() > 0) {
                            Date parse = simpleDateFormat.get().parse(fieldValue, new ParsePosition(0));
                            parse = parse == null ? slashDateFormat.get().parse(fieldValue, new ParsePosition(0)) : parse;
                            pd.getWriteMethod().invoke(messageDto, parse);
                        }
                    } else {
                        pd.getWriteMethod().invoke(messageDto, fieldValue);
                    }
                }
            }
            // The filled object is replaced by its fastjson string, so callers get JSON in the
            // object slot, not the instance.
            messageDto.setObject(JSON.toJSONString(obj));
        } else {
            return null;
        }
        return messageDto;
    }

    /**
     * @param methodName 请求类型
     * @return 对应的MessageDto, 未知类型返回null
     */
    public static MessageDto getInstance(String methodName) {
        MessageDto messageDto = null;
        // Each case builds a DTO holding the class name, a new ArchiveMaster, an alias constant, a
        // properties path and a request name. The paths are read at call time, so they are null
        // before init.
        switch (methodName) {
            case "InPatientAddRequest":
                messageDto = new MessageDto<ArchiveMaster>(ArchiveMaster.class.getName(), new ArchiveMaster(), AliasName.ADMISSION_RECORD, admissionRecordPath, "InPatientAddRequest");
                break;
            case "PatientOutRequest":
                messageDto = new MessageDto<ArchiveMaster>(ArchiveMaster.class.getName(), new ArchiveMaster(), AliasName.DISCHARGE_RECORD, dischargeRecordPath, "InPatientAddRequest");
                break;
            case "CalPatientRequest":
                messageDto = new MessageDto<ArchiveMaster>(ArchiveMaster.class.getName(), new ArchiveMaster(), AliasName.CANCELLATION_DISCHARGE, admissionRecordPath, "CalPatientRequest");
                break;
            case "InpatientTransferRequest":
                messageDto = new MessageDto<ArchiveMaster>(ArchiveMaster.class.getName(), new ArchiveMaster(), AliasName.TRANSFER_RECORD, transferRecordPath, "InpatientTransferRequest");
                break;
            case "PatientRegistryReviseRequest":
                messageDto = new MessageDto<ArchiveMaster>(ArchiveMaster.class.getName(), new ArchiveMaster(), AliasName.PATIENT_UPDATE, patientUpdatePath, "PatientRegistryReviseRequest");
                break;
            case "BedManagerRequest":
                messageDto = new MessageDto<ArchiveMaster>(ArchiveMaster.class.getName(), new ArchiveMaster(), AliasName.BED_MANAGER, bedManagerPath, "BedManagerRequest");
                break;
            case "DieMedicalAdviceRequest":
                messageDto = new MessageDto<ArchiveMaster>(ArchiveMaster.class.getName(), new ArchiveMaster(), AliasName.DIE_MEDICAL_ADVICE, dieMedicalAdvicePath, "DieMedicalAdviceRequest");
                break;
        }
        // Names with no case label return null; a null name throws from the switch.
        return messageDto;
    }

    // 判断对应的类是否存在对应的属性, 存在则返回属性类型
    public static String existsField(Class clz, String fieldName) {
        try {
            Field field = clz.getDeclaredField(fieldName);
            if (field == null) {
                return null;
            } else {
                // Returns the declared type's text, for example "class java.lang.String". For a
                // generic type the parameters are included.
                return field.getGenericType().toString();
            }
        } catch (Exception e) {
            // getDeclaredField throws NoSuchFieldException for an absent name, which is turned
            // into null here.
            return null;
        }
    }


    /******************************************************************************* 接受HL7协议 end **********************************************************************/


    /**
     * 此方法存在大量的写死操作, 仅适用于病案首页结构
     */
    public static <T> T homepageXmlStrToObject(String xmlStr, Class<T> type) throws Exception {
        // Null or empty input returns null; a root with no children returns a fresh instance.
        if (StringUtils.isEmpty(xmlStr)) {
            return null;
        }

        T t = type.newInstance();
        //将字符串转为XML
        Document doc = newSecureReader().read(new StringReader(xmlStr));
        Element rootElement = doc.getRootElement();
        List<Element> elements = rootElement.elements();
        if (elements == null || elements.size() <= 0) {
            return t;
        }
        CommonTable commonTable = null;
        CommonTable1 commonTable1 = null;
        List<OperDetail> operDetails = null;
        List<DiagDetail> diagDetails = null;
        OtherData otherData = null;
        // 仅病案首页需要初始化嵌套的对象与集合
        if (Objects.equals(type.toString(), MedicalRecordHomepage.class.toString())) {
            commonTable = new CommonTable();
            commonTable1 = new CommonTable1();
            diagDetails = new ArrayList<>();
            operDetails = new ArrayList<>();
            otherData = new OtherData();
        }
        // Each top-level element is checked against every declared field of the target type. One
        // element can therefore feed several branches.
        for (Element element : elements) {
            Field[] fields = t.getClass().getDeclaredFields();
            String value = element.getTextTrim();
            for (Field field : fields) {
                field.setAccessible(true);
                // A descriptor is built for every declared field before any name check. Each field
                // of the type therefore needs JavaBean accessors, or IntrospectionException is
                // thrown.
                PropertyDescriptor pd = new PropertyDescriptor(field.getName(), type);
                Class aClass = field.getType();
                // Each child of OperDetails is one record, and its own children are mapped by name
                // onto an OperDetail. For example, two children give two OperDetail entries in the
                // list set on the target.
                if (field.getName().equals(element.getName()) && field.getName().equals("OperDetails")) {
                    List<Element> elements1 = element.elements();
                    for (Element element2 : elements1) {
                        List<Element> l = element2.elements();
                        OperDetail operDetail = new OperDetail();
                        Field[] all = operDetail.getClass().getDeclaredFields(); // 遍历所有的属性
                        for (Element element3 : l) {
                            value = element3.getTextTrim();
                            for (Field field1 : all) {
                                field1.setAccessible(true);
                                if (field1.getName().equals(element3.getName())) {
                                    operDetail = evaluation(operDetail, field1, OperDetail.class, value);
                                    break;
                                }
                            }
                        }
                        operDetails.add(operDetail);
                    }
                    pd.getWriteMethod().invoke(t, operDetails);
                } else if (field.getName().equals(element.getName()) && field.getName().equals("DiagDetails")) {
                    List<Element> elements1 = element.elements();
                    for (Element element2 : elements1) {
                        List<Element> l = element2.elements();
                        DiagDetail diagDetail = new DiagDetail();
                        Field[] all = diagDetail.getClass().getDeclaredFields(); // 遍历所有的属性
                        for (Element element3 : l) {
                            value = element3.getTextTrim();
                            for (Field field1 : all) {
                                field1.setAccessible(true);
                                if (field1.getName().equals(element3.getName())) {
                                    diagDetail = evaluation(diagDetail, field1, DiagDetail.class, value);
                                    break;
                                }
                            }
                        }
                        diagDetails.add(diagDetail);
                    }
                    pd.getWriteMethod().invoke(t, diagDetails);
                } else if (field.getGenericType().toString().equals(CommonTable.class.toString())) {
                    Field[] all1 = aClass.getDeclaredFields(); // 遍历所有的属性
                    for (Field field1 : all1) {
                        field1.setAccessible(true);
                        if (field1.getName().equals(element.getName())) {
                            commonTable = evaluation(commonTable, field1, CommonTable.class, value);
                            break;
                        }
                    }
                    pd.getWriteMethod().invoke(t, commonTable);
                } else if (field.getGenericType().toString().equals(CommonTable1.class.toString())) {
                    Field[] all1 = aClass.getDeclaredFields(); // 遍历所有的属性
                    for (Field field1 : all1) {
                        field1.setAccessible(true);
                        if (field1.getName().equals(element.getName())) {
                            commonTable1 = evaluation(commonTable1, field1, CommonTable1.class, value);
                            break;
                        }
                    }
                    pd.getWriteMethod().invoke(t, commonTable1);
                } else if (field.getGenericType().toString().equals(OtherData.class.toString())) {
                    Field[] all1 = aClass.getDeclaredFields(); // 遍历所有的属性
                    for (Field field1 : all1) {
                        field1.setAccessible(true);
                        if (field1.getName().equals(element.getName())) {
                            otherData = evaluation(otherData, field1, OtherData.class, value);
                            break;
                        }
                    }
                    pd.getWriteMethod().invoke(t, otherData);
                }
            }
        }

        return t;
    }


    /**
     * 按属性类型转换value并写入obj
     *
     * @param obj   目标对象
     * @param attr  属性
     * @param type  目标类型
     * @param value 文本值
     * @param <T>
     * @return obj
     * @throws Exception
     */
    private static <T> T evaluation(T obj, Field attr, Class<T> type, String value) throws Exception {
        String name = attr.getName();
        Type type1 = attr.getGenericType();
        // The setter is found on the given type by the field's name, so the field must have
        // JavaBean accessors there.
        PropertyDescriptor pd = new PropertyDescriptor(name, type);
        if ("java.lang.Integer".equals(type1.getTypeName()) || type1.getTypeName().equals("int")) {

            // For number, boolean and date fields, empty text returns obj untouched and keeps the
            // current value. String fields are set even to "".
            if (value == null || value.length() <= 0) {
                return obj;
            }
            pd.getWriteMethod().invoke(obj, Integer.parseInt(value));
        } else if ((Date.class.getName().equals(type1.getTypeName()))) {
            if (value == null || value.length() <= 0) {
                return obj;
            }
            // The compact format is tried first and then the slash format. When both fail, null is
            // written.
            Date parse = simpleDateFormat.get().parse(value, new ParsePosition(0));
            parse = parse == null ? slashDateFormat.get().parse(value, new ParsePosition(0)) : parse;

            pd.getWriteMethod().invoke(obj, parse);

        } else if ("java.lang.Long".equalsIgnoreCase(type1.getTypeName()) || type1.getTypeName().equals("long")) {

            if (value == null || value.length() <= 0) {
                return obj;
            }
            pd.getWriteMethod().invoke(obj, Long.parseLong(value));

        } else if (("java.lang.Boolean".equalsIgnoreCase(type1.getTypeName())) || type1.getTypeName().equals("boolean")) {

            if (value == null || value.length() <= 0) {
                return obj;
            }
            // Any text other than "true" in some letter case writes false.
            pd.getWriteMethod().invoke(obj, Boolean.valueOf(value));

        } else if ("java.lang.Double".equalsIgnoreCase(type1.getTypeName()) || type1.getTypeName().equals("double")) {

            if (value == null || value.length() <= 0) {
                return obj;
            }
            pd.getWriteMethod().invoke(obj, Double.parseDouble(value));

        } else if ("java.lang.Float".equalsIgnoreCase(type1.getTypeName()) || type1.getTypeName().equals("float")) {

            if (value == null || value.length() <= 0) {
                return obj;
            }
            pd.getWriteMethod().invoke(obj, Float.parseFloat(value));

        } else {

            pd.getWriteMethod().invoke(obj, value);

        }
        // The same instance is returned, so callers can reassign it without changing identity.
        return obj;
    }
}
