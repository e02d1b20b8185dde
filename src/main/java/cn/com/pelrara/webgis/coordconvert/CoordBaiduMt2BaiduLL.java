/*
 * Unprojects Baidu Mercator metres to Baidu longitude/latitude through
 * BaiduMapCoordConvertUtil.convertMC2LL. Returns {lon, lat}, or {-1, -1} on any exception.
 */
package cn.com.pelrara.webgis.coordconvert;

import cn.com.pelrara.webgis.bean.MyLatLng;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 百度米制坐标转成百度经纬度
 * 
 *
 */
public class CoordBaiduMt2BaiduLL implements CoordConvert
{
	Log logger = LogFactory.getLog(CoordBaiduLL2Lonlat.class);
	@Override
	public double[] convert(double bdx, double bdy)
	{
		try
		{
			// On input, the metre x, y ride in MyLatLng's longitude and latitude slots. On output,
			// those slots hold real longitude and latitude.
			MyLatLng convertBdLL = BaiduMapCoordConvertUtil.convertMC2LL(new MyLatLng(bdx, bdy));
			logger.debug("百度米制转百度经纬度，输入：bdx=" + bdx + " ,bdy=" + bdy + ",结果：bdlon=" + convertBdLL.longitude + ",bdlat="
					+ convertBdLL.latitude + "\r\n");
			return new double[] { convertBdLL.longitude, convertBdLL.latitude };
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
