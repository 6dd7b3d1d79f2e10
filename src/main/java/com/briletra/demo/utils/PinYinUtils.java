/*
 * Converts a string to an abbreviation. A configured leading prefix is swapped first, using a
 * properties file whose path Spring injects at startup. Then each Chinese character in
 * U+4E00–U+9FA5 becomes the uppercase first letter of its toneless pinyin, and every other
 * character is copied as is.
 */
package com.briletra.demo.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import javax.annotation.PostConstruct;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 汉字转拼音首字母
 */
@Component
public class PinYinUtils{
	/**
	 * Static copy of the configured prefix file path, set when the Spring bean initializes; static
	 * calls made earlier see null, and replacePrefix then returns the input unchanged.
	 */
	public static String path;
	@Value("${file.pinyinPath}")
	private String pathTemp;

	@PostConstruct
	public void init() {
		// Copies the injected value into the static field so that static callers, which have no
		// bean instance, can read it.
		path = pathTemp;
	}
	
	public static String getPinYinInitials(String inputString) {
		HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
		defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
		defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		String output = "";
		try {
			// A null input, an empty input or the literal text "null" all yield null rather than
			// an empty string.
			if(inputString == null || inputString.length() <= 0 || "null".equals(inputString)){
				return null;
			}
			// The prefix is replaced before trimming, so a leading space stops any prefix from
			// matching.
			inputString = replacePrefix(inputString);
			char[] input = inputString.trim().toCharArray();
			for (int i = 0; i < input.length; i++) {
				if (Character.toString(input[i]).matches("[\\u4E00-\\u9FA5]+")) {
					// When pinyin4j lists several readings for a character, only the first reading
					// is used.
					output += PinyinHelper.toHanyuPinyinStringArray(input[i], defaultFormat)[0].charAt(0);
				} else {
					output += Character.toString(input[i]);
				}
			}
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			e.printStackTrace();
		}
		return output;
	}
	
	/**
	 * properties 比对, 替换匹配到的前缀
	 */
	private static String replacePrefix(String inputString) {
		Properties properties = new Properties();
		try (InputStream inputStream  = new BufferedInputStream(new FileInputStream(new File(path)))) {
			properties.load(new InputStreamReader(inputStream, "utf-8"));
			Set keyValue = properties.keySet();
			// Properties keys come back in hash order, not file order. When two keys are both
			// prefixes of the input, which one wins is not fixed, and only that one is replaced.
			for (Iterator it = keyValue.iterator(); it.hasNext();) {
				String key = (String)it.next();
				if (inputString.startsWith(key)) {
					String value = inputString.substring(key.length(), inputString.length());
					return properties.getProperty(key) + value;
				}
			}
		} catch (Exception e) {
			// A missing or unreadable file ends up here; the error is printed and the input is
			// returned as given.
			e.printStackTrace();
		}
		return inputString;
	}

	public static void main(String[] args) {
		System.out.println(LocalDateTime.now());
	}
}
