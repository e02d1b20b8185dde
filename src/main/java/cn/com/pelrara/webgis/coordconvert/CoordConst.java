/*
 * Holds the angle-unit factor and ellipsoid constants shared by the converters, with an int code
 * for each of three datums.
 */
package cn.com.pelrara.webgis.coordconvert;

public class CoordConst
{

	/***
	 * 国内常用的座标系，只在这里放置与转换有关的数据。
	 * WGS84、北京54、西安80
	 */
	/**
	 * 1"的秒容格数
	 */
	final public static double P_2 = 206264.80624709636;

	/**
	 * WGS84参数
	 */
	final public static int    CoordType_WGS84 = 0x1;
	public final static double WGS84_A         = 6378137.0;                            // 通常用来表示长轴（r）
	/**
	 * First eccentricity squared, e² = (a² − b²) / a², for the ellipsoid whose semi-major axis is
	 * given above.
	 */
	public final static double WGS84_E2        = 0.0066943799013;

	/**
	 * 北京54参数
	 */
	final public static int    CoordType_BJ54 = 0x2;
	final public static double BJ54_A         = 6378245.0;                              // 通常用来表示长轴（r）
	final public static double BJ54_E2        = 0.006693421622966;

	/**
	 * 西安80参数
	 */
	final public static int    CoordType_C80 = 0x3;
	final public static double C80_A         = 6378140.0;                               // 通常用来表示长轴（r）
	final public static double C80_E2        = 0.006694384999588;

}
