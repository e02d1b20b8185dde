/*
 * String keys that SingleConvertFactory compares, ignoring case, to choose a converter. Each
 * constant names a source and a target coordinate system.
 */
package cn.com.pelrara.webgis.coordconvert;

/**
 * A type string equal to none of these constants falls through to the factory's four-parameter
 * converter, so a misspelled key produces no error.
 */
public class SingleConvertType {
	/**
	 * 经纬度坐标转换为具体城市的平面坐标
	 */
	public static final String WGS84_LONLAT_TO_CITY_METER = "84ll2xy";
	/**
	 * 具体城市的平面坐标转换为经纬度坐标
	 */
	public static final String CITY_METER_TO_WGS84_LONLAT = "xy284ll";
	/**
	 * WGS84经纬度坐标转换为墨卡托投影坐标
	 */
	public static final String WGS84_LONLAT_TO_WGS84_WEBMKT = "84ll284mc";
	/**
	 * 墨卡托投影坐标转换为WGS84经纬度坐标
	 */
	public static final String WGS84_WEBMKT_TO_WGS84_LONLAT = "84mc284ll";
	/**
	 * WGS84经纬度坐标转换为GCJ02经纬度坐标
	 */
	public static final String WGS84_LONLAT_TO_GCJ02_LONLAT = "84ll2gcjll";

	/**
	 * GCJ02经纬度坐标转换为WGS84经纬度坐标
	 */
	public static final String GCJ02_LONLAT_TO_WGS84_LONLAT = "gcjll284ll";
	/**
	 * WGS84经纬度坐标转换为百度经纬度坐标
	 */
	public static final String WGS84_LONLAT_TO_BD09_LONLAT = "84ll2bdll";
	/**
	 * 百度经纬度坐标转换为WGS84经纬度坐标
	 */
	public static final String BD09_LONLAT_TO_WGS84_LONLAT = "bdll284ll";
	/**
	 * GCJ02经纬度坐标转换为百度经纬度坐标
	 */
	public static final String GCJ02_LONLAT_TO_BD09_LONLAT = "gcjll2bdll";
	/**
	 * 百度经纬度坐标转换为GCJ02经纬度坐标
	 */
	public static final String BD09_LONLAT_TO_GCJ02_LONLAT = "bdll2gcjll";
	/**
	 * GCJ02经纬度坐标转换为墨卡托投影坐标
	 */
	public static final String GCJ02_LONLAT_TO_GCJ02_WEBMKT = "gcjll2gcjmc";
	/**
	 * 墨卡托投影坐标转换为GCJ02经纬度坐标
	 */
	public static final String GCJ02_WEBMKT_TO_GCJ02_LONLAT = "gcjmc2gcjll";
	/**
	 * 百度经纬度坐标转换为百度百万米坐标
	 */
	public static final String BD09_LONLAT_TO_BD09_METER = "bdll2bdmc";
	/**
	 * 百度百万米坐标转换为百度经纬度坐标
	 */
	public static final String BD09_METER_TO_BD09_LONLAT = "bdmc2bdll";
	/**
	 * 六参数模式，WGS84经纬度坐标和参数 转换为具体城市的平面坐标
	 */
	public static final String SIX_PARAMS = "6parms";
}
