/*
 * String keys that name coordinate conversions and coordinate systems. ConvertTypeSteps builds its
 * step lists from these values, and converters such as CoordBDLL2XY pass them to
 * ConvertFactory.getConvert to pick an implementation. Most values follow a source2target pattern
 * that can be read off the paired field names: 84 is WGS84, gcj is GCJ02, bd is BD09, ll is
 * longitude/latitude, mc is the Mercator or Baidu meter plane, and xy is the city plane.
 */
package cn.com.pelrara.webgis.coordconvert;

 /**
  * Fields above OLD_CITY_METER_TO_WGS84_LONLAT_APPROX are not final. They are therefore not
  * compile-time constants and cannot be used as switch case labels; the final fields further down
  * can be.
  */
 public class ConvertTypeConst {
	
	/** 七参数北京54坐标系 */
	public static String SERVEN_BJ54 = "7BJ54";
	/** 七参数西安80坐标系 */
	public static String SERVEN_XA80 = "7XA80";
	/** 七参数WGS84坐标系 */
	public static String SERVEN_WGS84 = "7WGS84";
	/** 从可能的经纬度到1954坐标的四参数转换 */
	public static String FOUR_BJ54 = "BJ54";
	/** 从可能的经纬度到1980坐标的四参数转换 */
	public static String FOUR_XA80 = "XA80";
	/** 四参数WGS84坐标系 */
	public static String FOUR_WGS84 = "WGS84";
	
	public static String YDCL = "YDCL";
	/** 所有GPS设备上报的经纬度 */
	public static String GPS = "GPS";
	/**
	 * NULL holds the text NULL, not a null reference.
	 */
	public static String NULL = "NULL";
	/** 墨卡托坐标系 */
	public static String MKT = "MKT";
	/**
	 * wgs84ll2bdll and 84ll2bdll are different keys for the same direction, and ConvertTypeSteps
	 * gives both the single step 84ll2bdll.
	 */
	public static String WGS84LL_TO_BDLL = "wgs84ll2bdll";
	public static String WGS84LL_TO_BDMC = "wgs84ll2bdmc";
	/**
	 * These two hold the same strings as WGS84_LONLAT_TO_BD09_LONLAT and
	 * WGS84_LONLAT_TO_BD09_METER, so no lookup by value can tell them apart.
	 */
	public static String WGS84LL_TO_BDLL2 = "84ll2bdll";
	public static String WGS84LL_TO_BDMC2 = "84ll2bdmc";
	/**
	 * CoordBDLL2XY passes bdll2wgs84ll to the factory for its first step, and ConvertTypeSteps
	 * maps it to the one step bdll284ll.
	 */
	public static String BDLL_TO_WGS84LL = "bdll2wgs84ll";
	public static String BDMC_TO_WGS84LL = "bdmc2wgs84ll";
	/**
	 * These repeat the values of CITY_METER_TO_BD09_LONLAT and CITY_METER_TO_BD09_METER further
	 * down.
	 */
	public static String CITY_TO_BDLL = "xy2bdll";
	public static String CITY_TO_BDMC = "xy2bdmc";
	/** 以下性质的坐标转换:百度LL到百度MC或相反*/
	public static String BDLL_TO_BDMC = "bdll2bdmc";
	/**
	 * These repeat BD09_LONLAT_TO_BD09_METER and BD09_METER_TO_BD09_LONLAT; CoordBDLL2BDMC and
	 * CoordBDMC2BDLL carry out these two directions.
	 */
	public static String BDMC_TO_BDLL = "bdmc2bdll";
	/** 六参数转换 */
	public static String SIX_PARAMS = "6parms";
	
	/** mkt to wgs84ll */
	public static String MKT_TO_WGS84LL = "mkt2wgs84ll";
	/** 城市米制 to wgs84ll */
	public static String CITY_TO_WGS84LL = "xy2wgs84ll";
	
	/**
	 * The OLD_ keys keep their own strings, but ConvertTypeSteps builds each one's steps from the
	 * current keys. The approx key, for example, runs the same single xy284ll step as
	 * CITY_METER_TO_WGS84_LONLAT.
	 */
	public static final String OLD_CITY_METER_TO_WGS84_LONLAT_APPROX = "xy2wgs84llbyapprox";
	public static final String OLD_WGS84_WEBMKT_TO_WGS84_LONLAT = "mkt2ll";
	public static final String OLD_GCJ02_LONLAT_TO_WGS84_LONLAT = "gcj02ll2wgs84ll";
	

	/**
	 * Both go through WGS84 lon/lat: bdll2mkt runs bdll284ll then 84ll284mc, and mkt2bdll runs
	 * 84mc284ll then 84ll2bdll.
	 */
	public static final String OLD_BD09_LONLAT_TO_WGS84_WEBMKT = "bdll2mkt";
	public static final String OLD_WGS84_WEBMKT_TO_BD09_LONLAT = "mkt2bdll";
	
	
	/** WGS84经纬度 转 城市米制*/
	public static final String WGS84_LONLAT_TO_CITY_METER = "84ll2xy";
	/** WGS84经纬度 转 WGS瓦片坐标系 */
	public static final String WGS84_LONLAT_TO_WGS84_WEBMKT = "84ll284mc";
	/** WGS84经纬度到GCJ02经纬度 */
	public static final String WGS84_LONLAT_TO_GCJ02_LONLAT = "84ll2gcjll";
	/** WGS84经纬度到GCJ02瓦片坐标系 */
	public static final String WGS84_LONLAT_TO_GCJ02_WEBMKT = "84ll2gcjmc";
	/** WGS84经纬度到BD09经纬度 */
	public static final String WGS84_LONLAT_TO_BD09_LONLAT 	= "84ll2bdll";
	/** WGS84经纬度到BD09百度米制 */
	public static final String WGS84_LONLAT_TO_BD09_METER 	= "84ll2bdmc";
	/** 以下常量的定义方式与上述一致 */

	public static final String WGS84_WEBMKT_TO_WGS84_LONLAT 	= "84mc284ll";
	/**
	 * Each group from here down shares one source prefix and lists the six other systems as
	 * targets, for example 84mc2gcjll for WGS84 Mercator to GCJ02 lon/lat.
	 */
	public static final String WGS84_WEBMKT_TO_GCJ02_LONLAT 	= "84mc2gcjll";
	public static final String WGS84_WEBMKT_TO_GCJ02_WEBMKT 	= "84mc2gcjmc";
	public static final String WGS84_WEBMKT_TO_BD09_LONLAT 	= "84mc2bdll";
	public static final String WGS84_WEBMKT_TO_BD09_METER 	= "84mc2bdmc";
	public static final String WGS84_WEBMKT_TO_CITY_METER 	= "84mc2xy";

	public static final String GCJ02_LONLAT_TO_WGS84_LONLAT 	= "gcjll284ll";
	public static final String GCJ02_LONLAT_TO_WGS84_WEBMKT 	= "gcjll284mc";
	public static final String GCJ02_LONLAT_TO_GCJ02_WEBMKT 	= "gcjll2gcjmc";
	public static final String GCJ02_LONLAT_TO_BD09_LONLAT 	= "gcjll2bdll";
	public static final String GCJ02_LONLAT_TO_BD09_METER 	= "gcjll2bdmc";
	public static final String GCJ02_LONLAT_TO_CITY_METER 	= "gcjll2xy";

	public static final String GCJ02_WEBMKT_TO_WGS84_LONLAT 	= "gcjmc284ll";
	public static final String GCJ02_WEBMKT_TO_WGS84_WEBMKT 	= "gcjmc284mc";
	public static final String GCJ02_WEBMKT_TO_GCJ02_LONLAT 	= "gcjmc2gcjll";
	public static final String GCJ02_WEBMKT_TO_BD09_LONLAT 	= "gcjmc2bdll";
	public static final String GCJ02_WEBMKT_TO_BD09_METER 	= "gcjmc2bdmc";
	public static final String GCJ02_WEBMKT_TO_CITY_METER 	= "gcjmc2xy";

	public static final String BD09_LONLAT_TO_WGS84_LONLAT 	= "bdll284ll";
	public static final String BD09_LONLAT_TO_WGS84_WEBMKT 	= "bdll284mc";
	public static final String BD09_LONLAT_TO_GCJ02_LONLAT 	= "bdll2gcjll";
	public static final String BD09_LONLAT_TO_GCJ02_WEBMKT 	= "bdll2gcjmc";
	public static final String BD09_LONLAT_TO_BD09_METER 	= "bdll2bdmc";
	public static final String BD09_LONLAT_TO_CITY_METER 	= "bdll2xy";

	public static final String BD09_METER_TO_WGS84_LONLAT 	= "bdmc284ll";
	public static final String BD09_METER_TO_WGS84_WEBMKT 	= "bdmc284mc";
	public static final String BD09_METER_TO_GCJ02_LONLAT 	= "bdmc2gcjll";
	public static final String BD09_METER_TO_GCJ02_WEBMKT 	= "bdmc2gcjmc";
	public static final String BD09_METER_TO_BD09_LONLAT 	= "bdmc2bdll";
	public static final String BD09_METER_TO_CITY_METER 	= "bdmc2xy";

	public static final String CITY_METER_TO_WGS84_LONLAT 	= "xy284ll";
	public static final String CITY_METER_TO_WGS84_WEBMKT 	= "xy284mc";
	public static final String CITY_METER_TO_GCJ02_LONLAT 	= "xy2gcjll";
	public static final String CITY_METER_TO_GCJ02_WEBMKT 	= "xy2gcjmc";
	public static final String CITY_METER_TO_BD09_LONLAT 	= "xy2bdll";
	public static final String CITY_METER_TO_BD09_METER 	= "xy2bdmc";	
	/**
	 * Each of these bare tags holds the same text as its name, and ConvertTypeSteps defines no
	 * step list for any of them.
	 */
	public static final String BJCG = "BJCG";
	public static final String HZCG = "HZCG";
	public static final String WLMQKFQ = "WLMQKFQ";
	public static final String FZCG = "FZCG";
	public static final String CSCG = "CSCG";
	public static final String LZCG = "LZCG";
	public static final String SYCG = "SYCG";
	public static final String BD = "BD";
	public static final String GD = "GD";
	/**
	 * Unlike the lower-case keys above, this one is upper case and has no ll suffix on its target.
	 */
	public static final String BJCG_TO_WGS84LL = "BJCG2WGS84";
}
