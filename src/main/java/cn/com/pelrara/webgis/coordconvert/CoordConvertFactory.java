/*
 * Picks a CoordConvert implementation from two name strings, so callers choose a conversion by
 * name and then call convert or convertCoord on the returned object. Every comparison ignores
 * case. The first test is whether type is the empty string; convertType then chooses within that
 * branch. Every return builds a new object, so the method never returns null. A name that matches
 * nothing in its branch still yields CoordConvert4Params built with 0 and parms.
 */
package cn.com.pelrara.webgis.coordconvert;

/**
 * API自动对坐标进行转换工厂
 */
public class CoordConvertFactory {
	/**
	 * 获取坐标转换实现类
	 * @param type  参数类型
	 * @param parms  参数
	 * @param convertType   转换方式如"xy2wgs84ll"表示传图元坐标转经纬度坐标,"bdll2xy"表示百度经纬度坐标转图元坐标
	 */
	public static CoordConvert getConvert(String type, String parms, String convertType){
		// A null type also enters this branch, because equalsIgnoreCase(null) returns false; only
		// the exact empty string reaches the convertType-only table further down.
		if(!"".equalsIgnoreCase(type))
		{
			// With a type but an empty convertType, the type alone names the conversion. The
			// parameter-based classes receive parms, and the fixed projection classes are built
			// without it. Example: type "7xa80" matches "7XA80" and yields CoordConvert7Params(3,
			// parms).
			if("".equalsIgnoreCase(convertType))
			{
				if("7BJ54".equalsIgnoreCase(type))//7参数北京54
					return new CoordConvert7Params(2,parms);
				else if("7XA80".equalsIgnoreCase(type))//7参数西安80
					return new CoordConvert7Params(3,parms);
				else if("7WGS84".equalsIgnoreCase(type))//7参数WGS84
					return new CoordConvert7Params(1,parms);
				else if("BJ54".equalsIgnoreCase(type))//4参数北京54
					return new CoordConvert4Params(0,parms);
				else if("XA80".equalsIgnoreCase(type))//4参数西安80
					return new CoordConvert4Params(1,parms);
				else if("WGS84".equalsIgnoreCase(type))//4参数WGS84
					return new CoordConvert4Params(2,parms);
				else if("YDCL".equalsIgnoreCase(type))
					return new WLMQKFQCoordConvert(0,parms);
				else if("BJCG".equalsIgnoreCase(type))
					return new CoordConvertBJCG();
				else if("NULL".equalsIgnoreCase(type))
					return new CoordConvertGPS(parms);
				else if("GPS".equalsIgnoreCase(type))//GPS经纬度到自定义平面的转换
					return new CoordConvertGPS(parms);
				else if("MKT".equalsIgnoreCase(type))//mercator to lonlat
					return new MercatorCoordConvert();
				else if("wgs84ll2bdll".equalsIgnoreCase(type) || "84ll2bdll".equalsIgnoreCase(type))//84ll2bdll
					return new CoordWGS84LL2BDLL();
				else if("wgs84ll2bdmc".equalsIgnoreCase(type) || "84ll2bdmc".equalsIgnoreCase(type))
					return new CoordWGS84LL2BDMC();
				else if("wgs84ll2gcj02ll".equalsIgnoreCase(type) || "84ll2gcjll".equalsIgnoreCase(type))
					return new CoordWGS84LL2GCJ02LL();
				// An unmatched type falls back to the same object the BJ54 case builds.
				return new CoordConvert4Params(0,parms);
			}
			else
			{
				// When both strings are set, the chosen class gets type and parms together. A null
				// convertType also lands here, matches nothing, and reaches the fallback.
				if("bdll2xy".equalsIgnoreCase(convertType))
					return new CoordBDLL2XY(type,parms);
				else if("bdmc2xy".equalsIgnoreCase(convertType))
					return new CoordBDMC2XY(type,parms);
				else if("xy2wgs84llbyapprox".equalsIgnoreCase(convertType))
					return new CoordXY2WGS84ByApprox(type,parms);
				return new CoordConvert4Params(0,parms);
			}
		}
		else
		{
			// With an empty type, convertType alone decides. Several names share a class: "mkt2ll"
			// and "mkt2wgs84ll" both give CoordWebMKT2LL.
			if("xy2wgs84ll".equalsIgnoreCase(convertType))
				return new CoordXY2WGS84ByParms(parms);
			else if("wgs84ll2bdll".equalsIgnoreCase(convertType))
				return new CoordWGS84LL2BDLL();
			else if("wgs84ll2bdmc".equalsIgnoreCase(convertType))
				return new CoordWGS84LL2BDMC();
			else if("bdll2wgs84ll".equalsIgnoreCase(convertType))
				return new CoordBDLL2WGS84LL();
			else if("bdmc2wgs84ll".equalsIgnoreCase(convertType))
				return new CoordBDMC2WGS84LL();
			else if("xy2bdll".equalsIgnoreCase(convertType))
				return new CoordXY2BaiduLL(parms);
			else if("xy2bdmc".equalsIgnoreCase(convertType))
				return new CoordXY2BaiduMt(parms);
			else if("bdll2bdmc".equalsIgnoreCase(convertType))
				return new CoordBDLL2BDMC();
			else if("bdmc2bdll".equalsIgnoreCase(convertType))
				return new CoordBDMC2BDLL();
			else if("6parms".equalsIgnoreCase(convertType))
				return new CoordConvert6Params(parms);
			else if("mkt2wgs84ll".equalsIgnoreCase(convertType) || "mkt2ll".equalsIgnoreCase(convertType))
				return new CoordWebMKT2LL();
			else if("MKT".equalsIgnoreCase(convertType))//mercator to lonlat
				return new MercatorCoordConvert();
			else if("wgs84ll2gcj02ll".equalsIgnoreCase(convertType) || "84ll2gcjll".equalsIgnoreCase(convertType))
				return new CoordWGS84LL2GCJ02LL();
			else if("gcj02ll2wgs84ll".equalsIgnoreCase(convertType))
				return new CoordGCJ02LL2WGS84LL();
			else if("gcjll2bdll".equalsIgnoreCase(convertType))
				return new CoordGCJ02LL2BDLL();
			else if("gcjll2bdmc".equalsIgnoreCase(convertType))
				return new CoordGCJ02LL2BDMC();
			else if("bdll2mkt".equalsIgnoreCase(convertType))
				return new CoordBDLL2WGS84MKT();
			else if("mkt2bdll".equalsIgnoreCase(convertType))
				return new CoordWGS84MKT2BDLL();
			
			// An unknown or null convertType ends here, with the same default as the other two
			// branches.
			return new CoordConvert4Params(0,parms);
		}
	}
}
