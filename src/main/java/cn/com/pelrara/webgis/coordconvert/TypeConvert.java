/*
 * Parses the trimmed text as an int or double; when text is null, blank or not a number, trim or
 * the parse throws and the default is returned.
 */
package cn.com.pelrara.webgis.coordconvert;

/**
 * 文本转数值，文本不是数值时返回给定的默认值
 */
public class TypeConvert {

	public static int parseInt(String text, int defaultValue) {
		try {
			return Integer.parseInt(text.trim());
		} catch (Exception e) {
			return defaultValue;
		}
	}

	public static double parseDouble(String text, double defaultValue) {
		try {
			return Double.parseDouble(text.trim());
		} catch (Exception e) {
			return defaultValue;
		}
	}
}
