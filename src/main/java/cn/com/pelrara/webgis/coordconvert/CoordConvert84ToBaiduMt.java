/*
 * Converts WGS84 to Baidu Mercator metres in two steps. It shifts to Baidu longitude/latitude with
 * wgs2bd, then projects with convertLL2MC. Returns {x, y}, or {-1, -1} if either step throws.
 */
package cn.com.pelrara.webgis.coordconvert;

import cn.com.pelrara.webgis.bean.MyLatLng;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * 84转百度米制坐标
 * 
 *
 */
public class CoordConvert84ToBaiduMt implements CoordConvert
{
	Log logger = LogFactory.getLog(CoordConvert84ToBaiduMt.class);

	@Override
	public double[] convert(double latitude, double longitude)
	{
		try
		{
			// 先转成百度经纬度
			double[] bdlonlat = GpsCoordUtil.wgs2bd(latitude, longitude);
			// 再转成米制坐标
			MyLatLng convertBdxy = BaiduMapCoordConvertUtil.convertLL2MC(new MyLatLng(bdlonlat[1], bdlonlat[0]));
			logger.debug("WGS84转百度米制，输入：lon=" + longitude + " ,lat=" + latitude + ",结果：bdx=" + convertBdxy.longitude + ",bdy="
					+ convertBdxy.latitude);
			// The metre x and y come back in MyLatLng's longitude and latitude fields.
			return new double[] { convertBdxy.longitude, convertBdxy.latitude };
		}
		catch (Exception exception)
		{
			return new double[] { -1, -1 };
		}
	}

	/**
	 * convertCoord takes longitude first, while convert takes latitude first, like the other
	 * WGS84-sourced converters.
	 */
	@Override
	public double[] convertCoord(double longitude, double latitude)
	{
		return convert(latitude, longitude);
	}

}
