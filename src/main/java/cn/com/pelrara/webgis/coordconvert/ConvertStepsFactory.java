/*
 * Turns a conversion type name into a cached list of converters, one per step. It finds the public
 * ConvertTypeConst field whose value matches the name case-insensitively. It then reads the String
 * array held in the ConvertTypeSteps field of the same name and builds each step through
 * SingleConvertFactory.
 */
package cn.com.pelrara.webgis.coordconvert;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 特殊的坐标转换步骤工厂 根据字段名称获取坐标转换类型 获取转换步骤
 */
public class ConvertStepsFactory {
	private static Map<String, List> factory = new HashMap<String, List>();

	/**
	 * 获取 转换步骤
	 *
	 * @param convertType convertType
	 * @param parms       parms
	 * @return List
	 */
	public static List getConvertSteps(String convertType, String[] parms) {
		// An empty type defaults to 84ll2xy; a null type throws inside the try below and yields
		// null.
		if ("".equalsIgnoreCase(convertType)) {
			convertType = "84ll2xy";
		}
		if (factory.containsKey(convertType)) {
			return factory.get(convertType);
		}
		String[] convertSteps = null;
		try {
			String convertTypeFieldName = "";
			Field[] fields = ConvertTypeConst.class.getFields();
			for (Field field : fields) {
				String fieldValue = field.get(null).toString();
				if (convertType.equalsIgnoreCase(fieldValue)) {
					convertTypeFieldName = field.getName();
					break;
				}
			}
			// Null results are not cached, so an unknown type repeats the reflection on every
			// call.
			if ("".equalsIgnoreCase(convertTypeFieldName)) {
				return null;
			}
			Field convertStepField = ConvertTypeSteps.class.getField(convertTypeFieldName);
			convertSteps = (String[]) convertStepField.get(null);
		} catch (Exception ex) {
			return null;
		}
		List coordConvertList = new ArrayList<>();
		if (convertSteps != null && convertSteps.length > 0) {
			for (String tempConvertType : convertSteps) {
				CoordConvert tempConvertor = SingleConvertFactory.getConvert(tempConvertType, parms);
				coordConvertList.add(tempConvertor);
			}
		}
		factory.put(convertType, coordConvertList);
		return coordConvertList;
	}
}
