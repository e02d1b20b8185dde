/*
 * Maps each conversion name to an ordered list of basic ConvertTypeConst keys that carry a point
 * from its source system to its target, with each step's output feeding the next. Routes between
 * systems pass through WGS84 longitude/latitude. Direct single steps are used for moves between
 * lon/lat and the plane of the same system, for WGS84 to and from BD09 or GCJ02 lon/lat, and for
 * BD09 lon/lat to and from GCJ02 lon/lat. Each field has the same name as the ConvertTypeConst
 * field for the request it serves.
 */
package cn.com.pelrara.webgis.coordconvert;

/**
 * 坐标转换步骤集合
 * 每种转换类型拆分成依次执行的基本转换类型名
 */
public class ConvertTypeSteps {
	
	/** WGS84经纬度 转 城市米制*/
	public static final String[] WGS84_LONLAT_TO_CITY_METER = {ConvertTypeConst.WGS84_LONLAT_TO_CITY_METER};
	/** WGS84经纬度 转 WGS瓦片坐标系 */
	public static final String[] WGS84_LONLAT_TO_WGS84_WEBMKT = {ConvertTypeConst.WGS84_LONLAT_TO_WGS84_WEBMKT};
	/** WGS84经纬度到GCJ02经纬度 */
	public static final String[] WGS84_LONLAT_TO_GCJ02_LONLAT = {ConvertTypeConst.WGS84_LONLAT_TO_GCJ02_LONLAT};
	/** WGS84经纬度到GCJ02瓦片坐标系 */
	public static final String[] WGS84_LONLAT_TO_GCJ02_WEBMKT = {ConvertTypeConst.WGS84_LONLAT_TO_GCJ02_LONLAT, ConvertTypeConst.GCJ02_LONLAT_TO_GCJ02_WEBMKT};
	/** WGS84经纬度到BD09经纬度 */
	public static final String[] WGS84_LONLAT_TO_BD09_LONLAT 	= {ConvertTypeConst.WGS84_LONLAT_TO_BD09_LONLAT};
	/** WGS84经纬度到BD09百度米制 */
	public static final String[] WGS84_LONLAT_TO_BD09_METER 	= {ConvertTypeConst.WGS84_LONLAT_TO_BD09_LONLAT, ConvertTypeConst.BD09_LONLAT_TO_BD09_METER};
	/** 以下内容的定义方式与上述一致 */	

	public static final String[] WGS84_WEBMKT_TO_WGS84_LONLAT 	= {ConvertTypeConst.WGS84_WEBMKT_TO_WGS84_LONLAT};
	/**
	 * Every route from WGS84 Mercator begins with 84mc284ll, so later steps always receive WGS84
	 * lon/lat.
	 */
	public static final String[] WGS84_WEBMKT_TO_GCJ02_LONLAT 	= {ConvertTypeConst.WGS84_WEBMKT_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_GCJ02_LONLAT};
	/**
	 * Three steps, 84mc284ll then 84ll2gcjll then gcjll2gcjmc, turn a WGS84 Mercator point into a
	 * GCJ02 Mercator point with two lon/lat stops in between.
	 */
	public static final String[] WGS84_WEBMKT_TO_GCJ02_WEBMKT 	= {ConvertTypeConst.WGS84_WEBMKT_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_GCJ02_LONLAT, ConvertTypeConst.GCJ02_LONLAT_TO_GCJ02_WEBMKT};
	public static final String[] WGS84_WEBMKT_TO_BD09_LONLAT 	= {ConvertTypeConst.WGS84_WEBMKT_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_BD09_LONLAT};
	/**
	 * WGS84 Mercator to BD09 meter runs 84mc284ll, then 84ll2bdll, then bdll2bdmc, each element
	 * taking the previous element's output.
	 */
	public static final String[] WGS84_WEBMKT_TO_BD09_METER 	= {ConvertTypeConst.WGS84_WEBMKT_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_BD09_LONLAT, ConvertTypeConst.BD09_LONLAT_TO_BD09_METER};
	/**
	 * The city plane is only reached from WGS84 lon/lat, so Mercator input first drops to lon/lat.
	 */
	public static final String[] WGS84_WEBMKT_TO_CITY_METER 	= {ConvertTypeConst.WGS84_WEBMKT_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_CITY_METER};

	/**
	 * GCJ02 lon/lat reaches WGS84 lon/lat in one step, and WGS84 Mercator and the city plane are
	 * reached from that WGS84 result.
	 */
	public static final String[] GCJ02_LONLAT_TO_WGS84_LONLAT 	= {ConvertTypeConst.GCJ02_LONLAT_TO_WGS84_LONLAT};
	public static final String[] GCJ02_LONLAT_TO_WGS84_WEBMKT 	= {ConvertTypeConst.GCJ02_LONLAT_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_WGS84_WEBMKT};
	public static final String[] GCJ02_LONLAT_TO_GCJ02_WEBMKT 	= {ConvertTypeConst.GCJ02_LONLAT_TO_GCJ02_WEBMKT};
	/**
	 * BD09 is reached straight from GCJ02 lon/lat, without passing through WGS84.
	 */
	public static final String[] GCJ02_LONLAT_TO_BD09_LONLAT 	= {ConvertTypeConst.GCJ02_LONLAT_TO_BD09_LONLAT};
	public static final String[] GCJ02_LONLAT_TO_BD09_METER 	= {ConvertTypeConst.GCJ02_LONLAT_TO_BD09_LONLAT, ConvertTypeConst.BD09_LONLAT_TO_BD09_METER};
	public static final String[] GCJ02_LONLAT_TO_CITY_METER 	= {ConvertTypeConst.GCJ02_LONLAT_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_CITY_METER};

	/**
	 * Every GCJ02 Mercator route first returns to GCJ02 lon/lat with gcjmc2gcjll.
	 */
	public static final String[] GCJ02_WEBMKT_TO_WGS84_LONLAT 	= {ConvertTypeConst.GCJ02_WEBMKT_TO_GCJ02_LONLAT, ConvertTypeConst.GCJ02_LONLAT_TO_WGS84_LONLAT};
	/**
	 * Mercator to lon/lat, across to WGS84, then back to Mercator: three steps because no direct
	 * Mercator-to-Mercator key is used.
	 */
	public static final String[] GCJ02_WEBMKT_TO_WGS84_WEBMKT 	= {ConvertTypeConst.GCJ02_WEBMKT_TO_GCJ02_LONLAT, ConvertTypeConst.GCJ02_LONLAT_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_WGS84_WEBMKT};
	public static final String[] GCJ02_WEBMKT_TO_GCJ02_LONLAT 	= {ConvertTypeConst.GCJ02_WEBMKT_TO_GCJ02_LONLAT};
	public static final String[] GCJ02_WEBMKT_TO_BD09_LONLAT 	= {ConvertTypeConst.GCJ02_WEBMKT_TO_GCJ02_LONLAT, ConvertTypeConst.GCJ02_LONLAT_TO_BD09_LONLAT};
	public static final String[] GCJ02_WEBMKT_TO_BD09_METER 	= {ConvertTypeConst.GCJ02_WEBMKT_TO_GCJ02_LONLAT, ConvertTypeConst.GCJ02_LONLAT_TO_BD09_LONLAT, ConvertTypeConst.BD09_LONLAT_TO_BD09_METER};
	/**
	 * City output again needs WGS84 lon/lat, so GCJ02 Mercator takes three steps.
	 */
	public static final String[] GCJ02_WEBMKT_TO_CITY_METER 	= {ConvertTypeConst.GCJ02_WEBMKT_TO_GCJ02_LONLAT, ConvertTypeConst.GCJ02_LONLAT_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_CITY_METER};

	/**
	 * BD09 lon/lat converts to WGS84 lon/lat directly; the Mercator and city targets below build
	 * on that step.
	 */
	public static final String[] BD09_LONLAT_TO_WGS84_LONLAT 	= {ConvertTypeConst.BD09_LONLAT_TO_WGS84_LONLAT};
	public static final String[] BD09_LONLAT_TO_WGS84_WEBMKT 	= {ConvertTypeConst.BD09_LONLAT_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_WGS84_WEBMKT};
	/**
	 * BD09 to GCJ02 lon/lat is one direct step, mirroring gcjll2bdll.
	 */
	public static final String[] BD09_LONLAT_TO_GCJ02_LONLAT 	= {ConvertTypeConst.BD09_LONLAT_TO_GCJ02_LONLAT};
	public static final String[] BD09_LONLAT_TO_GCJ02_WEBMKT 	= {ConvertTypeConst.BD09_LONLAT_TO_GCJ02_LONLAT, ConvertTypeConst.GCJ02_LONLAT_TO_GCJ02_WEBMKT};
	public static final String[] BD09_LONLAT_TO_BD09_METER 	    = {ConvertTypeConst.BD09_LONLAT_TO_BD09_METER};
	/**
	 * Two steps: bdll284ll, then 84ll2xy on the WGS84 result.
	 */
	public static final String[] BD09_LONLAT_TO_CITY_METER 	    = {ConvertTypeConst.BD09_LONLAT_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_CITY_METER};

	/**
	 * Every route from Baidu meter input first becomes BD09 lon/lat with bdmc2bdll.
	 */
	public static final String[] BD09_METER_TO_WGS84_LONLAT 	= {ConvertTypeConst.BD09_METER_TO_BD09_LONLAT, ConvertTypeConst.BD09_LONLAT_TO_WGS84_LONLAT};
	public static final String[] BD09_METER_TO_WGS84_WEBMKT 	= {ConvertTypeConst.BD09_METER_TO_BD09_LONLAT, ConvertTypeConst.BD09_LONLAT_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_WGS84_WEBMKT};
	public static final String[] BD09_METER_TO_GCJ02_LONLAT 	= {ConvertTypeConst.BD09_METER_TO_BD09_LONLAT, ConvertTypeConst.BD09_LONLAT_TO_GCJ02_LONLAT};
	public static final String[] BD09_METER_TO_GCJ02_WEBMKT 	= {ConvertTypeConst.BD09_METER_TO_BD09_LONLAT, ConvertTypeConst.BD09_LONLAT_TO_GCJ02_LONLAT, ConvertTypeConst.GCJ02_LONLAT_TO_GCJ02_WEBMKT};
	public static final String[] BD09_METER_TO_BD09_LONLAT 	    = {ConvertTypeConst.BD09_METER_TO_BD09_LONLAT};
	/**
	 * Three steps: bdmc2bdll, bdll284ll, then 84ll2xy.
	 */
	public static final String[] BD09_METER_TO_CITY_METER 	    = {ConvertTypeConst.BD09_METER_TO_BD09_LONLAT, ConvertTypeConst.BD09_LONLAT_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_CITY_METER};

	/**
	 * Every city-plane route starts with xy284ll, so only that step reads city coordinates.
	 */
	public static final String[] CITY_METER_TO_WGS84_LONLAT 	= {ConvertTypeConst.CITY_METER_TO_WGS84_LONLAT};
	public static final String[] CITY_METER_TO_WGS84_WEBMKT 	= {ConvertTypeConst.CITY_METER_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_WGS84_WEBMKT};
	public static final String[] CITY_METER_TO_GCJ02_LONLAT 	= {ConvertTypeConst.CITY_METER_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_GCJ02_LONLAT};
	public static final String[] CITY_METER_TO_GCJ02_WEBMKT 	= {ConvertTypeConst.CITY_METER_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_GCJ02_LONLAT, ConvertTypeConst.GCJ02_LONLAT_TO_GCJ02_WEBMKT};
	public static final String[] CITY_METER_TO_BD09_LONLAT 	    = {ConvertTypeConst.CITY_METER_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_BD09_LONLAT};
	/**
	 * Three steps: xy284ll, 84ll2bdll, then bdll2bdmc.
	 */
	public static final String[] CITY_METER_TO_BD09_METER 	    = {ConvertTypeConst.CITY_METER_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_BD09_LONLAT, ConvertTypeConst.BD09_LONLAT_TO_BD09_METER};
	
	/**
	 * The one step is the literal 6parms, the same text as ConvertTypeConst.SIX_PARAMS.
	 */
	public static final String[] SIX_PARAMS = {"6parms"};
	/**
	 * WGS84LL_TO_BDLL and WGS84LL_TO_BDLL2 give identical one-step lists, and the two BDMC names
	 * give identical two-step lists.
	 */
	public static final String[] WGS84LL_TO_BDLL = {ConvertTypeConst.WGS84_LONLAT_TO_BD09_LONLAT};
	public static final String[] WGS84LL_TO_BDMC = {ConvertTypeConst.WGS84_LONLAT_TO_BD09_LONLAT, ConvertTypeConst.BD09_LONLAT_TO_BD09_METER};
	public static final String[] WGS84LL_TO_BDLL2 = {ConvertTypeConst.WGS84_LONLAT_TO_BD09_LONLAT};
	public static final String[] WGS84LL_TO_BDMC2 = {ConvertTypeConst.WGS84_LONLAT_TO_BD09_LONLAT, ConvertTypeConst.BD09_LONLAT_TO_BD09_METER};
	public static final String[] BDLL_TO_WGS84LL = {ConvertTypeConst.BD09_LONLAT_TO_WGS84_LONLAT};
	/**
	 * Baidu meter input goes first to BD09 lon/lat, then to WGS84.
	 */
	public static final String[] BDMC_TO_WGS84LL = {ConvertTypeConst.BD09_METER_TO_BD09_LONLAT, ConvertTypeConst.BD09_LONLAT_TO_WGS84_LONLAT};
	/**
	 * City input goes first to WGS84 lon/lat, then to BD09, with bdll2bdmc added for the meter
	 * target.
	 */
	public static final String[] CITY_TO_BDLL = {ConvertTypeConst.CITY_METER_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_BD09_LONLAT};
	public static final String[] CITY_TO_BDMC = {ConvertTypeConst.CITY_METER_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_BD09_LONLAT, ConvertTypeConst.BD09_LONLAT_TO_BD09_METER};
	/** 用于直接实现百度经纬度&百度米制间互相转换。*/
	public static final String[] BDLL_TO_BDMC = {ConvertTypeConst.BD09_LONLAT_TO_BD09_METER};
	public static final String[] BDMC_TO_BDLL = {ConvertTypeConst.BD09_METER_TO_BD09_LONLAT};
	/**
	 * MKT input is treated as WGS84 Mercator and resolved with the 84mc284ll step.
	 */
	public static final String[] MKT_TO_WGS84LL = {ConvertTypeConst.WGS84_WEBMKT_TO_WGS84_LONLAT};
	public static final String[] CITY_TO_WGS84LL = {ConvertTypeConst.CITY_METER_TO_WGS84_LONLAT};
	
	/**
	 * The approx request runs the same xy284ll step as CITY_TO_WGS84LL, so no separate approximate
	 * method is chosen here.
	 */
	public static final String[] OLD_CITY_METER_TO_WGS84_LONLAT_APPROX = {ConvertTypeConst.CITY_METER_TO_WGS84_LONLAT};
	public static final String[] OLD_WGS84_WEBMKT_TO_WGS84_LONLAT = {ConvertTypeConst.WGS84_WEBMKT_TO_WGS84_LONLAT};
	public static final String[] OLD_GCJ02_LONLAT_TO_WGS84_LONLAT = {ConvertTypeConst.GCJ02_LONLAT_TO_WGS84_LONLAT};

	/**
	 * Both old BD09/Mercator routes take two steps through WGS84 lon/lat, in opposite orders.
	 */
	public static final String[] OLD_BD09_LONLAT_TO_WGS84_WEBMKT = {ConvertTypeConst.BD09_LONLAT_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_WGS84_WEBMKT};
	public static final String[] OLD_WGS84_WEBMKT_TO_BD09_LONLAT = {ConvertTypeConst.WGS84_WEBMKT_TO_WGS84_LONLAT, ConvertTypeConst.WGS84_LONLAT_TO_BD09_LONLAT};
	
	
}
