/*
 * Classifies conversion type names by the parameters they need, using case-insensitive membership
 * tests against three fixed arrays.
 */
package cn.com.pelrara.webgis.coordconvert;

/**
 * 特殊的坐标转换分类 主要是指定哪些转换需要三参数 哪些转换需要6参数等等 这类对特殊转换的参数值的个数不固定则为特殊类型
 */
public class ConvertTypeCategory {
	/*
	 * 转换方式需要正向转换参数
	 */
	public static final String[] ConvertTypes_Need_ForwardParms = new String[] { "84ll2xy", "84mc2xy", "gcjll2xy",
			"gcjmc2xy", "bdll2xy", "bdmc2xy", "xy2wgs84llbyapprox" };
	/*
	 * 转换方式需要反向转换参数
	 */
	public static final String[] ConvertTypes_Need_BackwardParms = new String[] { "xy284ll", "xy284mc", "xy2gcjll",
			"xy2gcjmc", "xy2bdll", "xy2bdmc", ConvertTypeConst.CITY_TO_BDLL, ConvertTypeConst.CITY_TO_BDMC,
			ConvertTypeConst.CITY_TO_WGS84LL };
	/*
	 * 转换方式需要6参数才能进行转换
	 */
	public static final String[] ConvertTypes_Need_SixParms = new String[] { ConvertTypeConst.SIX_PARAMS };

	/**
	 * IsConvertTypeNeedForwardParms
	 *
	 * @param convertType convertType
	 * @return boolean
	 */
	public static boolean IsConvertTypeNeedForwardParms(String convertType) {
		// A null type gives false here and in IsConvertTypeNeedBackwardParms, because each
		// comparison is called on the array entry.
		boolean result = false;
		for (String tempType : ConvertTypes_Need_ForwardParms) {
			if (tempType.equalsIgnoreCase(convertType)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * IsConvertTypeNeedBackwardParms
	 *
	 * @param convertType convertType
	 * @return boolean
	 */
	public static boolean IsConvertTypeNeedBackwardParms(String convertType) {
		boolean result = false;
		for (String tempType : ConvertTypes_Need_BackwardParms) {
			if (tempType.equalsIgnoreCase(convertType)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * IsConvertTypeNeedSixParms
	 *
	 * @param convertType convertType
	 * @return boolean
	 */
	public static boolean IsConvertTypeNeedSixParms(String convertType) {
		// Compares against the array's only entry and calls equalsIgnoreCase on the argument, so a
		// null type throws NullPointerException instead of returning false.
		return convertType.equalsIgnoreCase(ConvertTypes_Need_SixParms[0]);
	}
}
