/*
 * Hands out a CoordConvert for a conversion type name, matched case-insensitively against
 * ConvertTypeConst constants and some literal names. The parameter string is passed to the
 * converters that take one. Converters made in the general branches are kept in a static map keyed
 * by the exact type string and reused on later calls. A name that matches nothing gets a
 * four-parameter converter with mode 0, which is also cached.
 */
package cn.com.pelrara.webgis.coordconvert;

import java.util.HashMap;
import java.util.Map;

public class ConvertFactory {
	/**
	 * Public, static and mutable; it is shared by every caller, and this code never removes
	 * entries.
	 */
	public static Map<String, CoordConvert> factory = new HashMap<String, CoordConvert>();

	/**
	 * 按转换类型获取坐标转换器
	 *
	 * @param type  type
	 * @param parms parms
	 * @return CoordConvert
	 */
	public static CoordConvert getConvert(String type, String parms) {
		// The cache is checked by exact key before any matching. A later call with the same type
		// but different parms therefore gets the converter built from the first call's parms. Two
		// spellings that differ only in case get separate entries.
		if (factory.containsKey(type)) {
			return factory.get(type);
		} else {
			CoordConvert convert = null;
			if (ConvertTypeConst.CITY_TO_WGS84LL.equalsIgnoreCase(type)) {
				convert = new CoordXY2WGS84ByParms(parms);//坐标转换
			} else if (ConvertTypeConst.WGS84LL_TO_BDLL.equalsIgnoreCase(type)
					|| ConvertTypeConst.WGS84LL_TO_BDLL2.equalsIgnoreCase(type)) {
				convert = new CoordWGS84LL2BDLL();
			} else if (ConvertTypeConst.WGS84LL_TO_BDMC.equalsIgnoreCase(type)
					|| ConvertTypeConst.WGS84LL_TO_BDMC2.equalsIgnoreCase(type)) {
				convert = new CoordWGS84LL2BDMC();
			} else if (ConvertTypeConst.BDLL_TO_WGS84LL.equalsIgnoreCase(type)) {
				convert = new CoordBDLL2WGS84LL();
			} else if (ConvertTypeConst.BDMC_TO_WGS84LL.equalsIgnoreCase(type)) {
				convert = new CoordBDMC2WGS84LL();
			} else if (ConvertTypeConst.CITY_TO_BDLL.equalsIgnoreCase(type)) {
				convert = new CoordXY2BaiduLL(parms);
			} else if (ConvertTypeConst.CITY_TO_BDMC.equalsIgnoreCase(type)) {
				convert = new CoordXY2BaiduMt(parms);
			} else if (ConvertTypeConst.BDLL_TO_BDMC.equalsIgnoreCase(type)) {
				convert = new CoordBDLL2BDMC();
			} else if (ConvertTypeConst.BDMC_TO_BDLL.equalsIgnoreCase(type)) {
				convert = new CoordBDMC2BDLL();
			} else if (ConvertTypeConst.SIX_PARAMS.equalsIgnoreCase(type)) {
				convert = new CoordConvert6Params(parms);
			} else if (ConvertTypeConst.MKT_TO_WGS84LL.equalsIgnoreCase(type)) {
				convert = new CoordWebMKT2LL();
			} else if (ConvertTypeConst.SERVEN_BJ54.equalsIgnoreCase(type)) {
				// The three seven-parameter names pass 2, 3 and 1 as the first constructor
				// argument.
				convert = new CoordConvert7Params(2, parms);
			} else if (ConvertTypeConst.SERVEN_XA80.equalsIgnoreCase(type)) {
				convert = new CoordConvert7Params(3, parms);
			} else if (ConvertTypeConst.SERVEN_WGS84.equalsIgnoreCase(type)) {
				convert = new CoordConvert7Params(1, parms);
			} else if (ConvertTypeConst.FOUR_XA80.equalsIgnoreCase(type)) {
				convert = new CoordConvert4Params(1, parms);
			} else if (ConvertTypeConst.FOUR_WGS84.equalsIgnoreCase(type)) {
				convert = new CoordConvert4Params(2, parms);
			} else if (ConvertTypeConst.YDCL.equalsIgnoreCase(type)) {
				// YDCL and the literal WLMQKFQ build the same class, but only the YDCL one is
				// cached.
				convert = new WLMQKFQCoordConvert(0, parms);
			} else if(ConvertTypeConst.NULL.equalsIgnoreCase(type) || ConvertTypeConst.GPS.equalsIgnoreCase(type)){
				convert = new CoordConvertGPS(parms);
			} else if(ConvertTypeConst.MKT.equalsIgnoreCase(type)){
				convert = new MercatorCoordConvert();
			}else if("BJCG".equalsIgnoreCase(type)){
				// These branches return directly and bypass the cache, so every call builds a new
				// converter.
				return new BJCGCoordConvert(parms);
			}else if("HZCG".equalsIgnoreCase(type)){
				return new HZCGCoordConvert();
			}else if("WLMQKFQ".equalsIgnoreCase(type)){
				return new WLMQKFQCoordConvert(0,parms);
			}else if("FZCG".equalsIgnoreCase(type)){
				return new FZCGCoordConvert();
			}else if("CSCG".equalsIgnoreCase(type)){
				return new CSCGCoordConvert();
			}else if("LZCG".equalsIgnoreCase(type)){
				return new LZCGCoordConvert(parms);
			}else if("SYCG".equalsIgnoreCase(type)){
				return new CoordConvertSYCG(parms);
			}else if("BD".equalsIgnoreCase(type)){
				return new BDCoordConvert(parms);
			}else if("GD".equalsIgnoreCase(type)){
				return new GDCoordConvert(parms);
			}else if("BJCG2WGS84".equalsIgnoreCase(type)){
                return new CoordBJCG2WGS84();
            }
			else {
				//直接使用四参数
				convert = new CoordConvert4Params(0,parms);
			}

			factory.put(type, convert);
			return convert;
		}
	}
}
