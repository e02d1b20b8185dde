/*
 * Converts WGS84 to Baidu longitude/latitude through GpsCoordUtil.wgs2bd, returning {bdlon,
 * bdlat}, or {-1, -1} on any exception.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * WGS84到百度经纬度的转换
 * 
 *
 */
public class CoordConvert84ToBaiduLL implements CoordConvert
{

	Log logger = LogFactory.getLog(CoordConvert84ToBaiduLL.class);

	@Override
	public double[] convert(double latitude, double longitude)
	{
		try
		{
			// wgs2bd takes latitude first and its result is read as {lat, lon}, then flipped to
			// longitude first.
			double[] bdlonlat = GpsCoordUtil.wgs2bd(latitude, longitude);
			logger.debug("WGS84转百度经纬度，输入：lon=" + longitude + " ,lat=" + latitude + ",结果：bdlon=" + bdlonlat[1] + ",bdlat=" + bdlonlat[0]);
			return new double[] { bdlonlat[1], bdlonlat[0] };
		}
		catch (Exception exception)
		{
			return new double[] { -1, -1 };
		}
	}

	/**
	 * Takes longitude first and swaps into convert's latitude-first order.
	 */
	@Override
	public double[] convertCoord(double longitude, double latitude)
	{
		return convert(latitude, longitude);
	}

}
