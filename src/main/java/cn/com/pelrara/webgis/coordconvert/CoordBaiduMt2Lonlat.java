/*
 * Converts Baidu Mercator metres to WGS84 in one call. It first unprojects to Baidu
 * longitude/latitude, then shifts that to WGS84, returning {lon, lat} or {-1, -1} on any
 * exception.
 */
package cn.com.pelrara.webgis.coordconvert;

import cn.com.pelrara.webgis.bean.MyLatLng;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 百度米制坐标转换成84
 * 
 *
 */
public class CoordBaiduMt2Lonlat implements CoordConvert
{
	Log logger = LogFactory.getLog(CoordBaiduMt2Lonlat.class);
	@Override
	public double[] convert(double bdx, double bdy)
	{
		try
		{
			MyLatLng convertBdLL = BaiduMapCoordConvertUtil.convertMC2LL(new MyLatLng(bdx, bdy));
			// bd2wgs wants latitude first and its result is read as {lat, lon}, hence both swaps.
			double[] lonlat = GpsCoordUtil.bd2wgs(convertBdLL.latitude, convertBdLL.longitude);
			logger.debug("百度米制转WGS84，输入：bdx=" + bdx + " ,bdy=" + bdy + ",结果：lon=" + lonlat[1] + ",lat=" + lonlat[0]);
			return new double[] { lonlat[1], lonlat[0] };
		}
		catch (Exception exception)
		{
			return new double[] { -1, -1 };
		}
	}
	@Override
    public double[] convertCoord(double x, double y)
	{
		return convert(x, y);
    }
}
