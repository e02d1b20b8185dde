/*
 * Projects a Baidu longitude/latitude to Baidu Mercator metres via
 * BaiduMapCoordConvertUtil.convertLL2MC and returns {x, y}, or {-1, -1} on any exception.
 */
package cn.com.pelrara.webgis.coordconvert;

import cn.com.pelrara.webgis.bean.MyLatLng;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 百度经纬度转到百度米制坐标
 * 
 *
 */
public class CoordBaiduLL2BaiduMt implements CoordConvert
{
	Log logger = LogFactory.getLog(CoordBaiduLL2Lonlat.class);
	/**
	 * 将百度经纬度转化为百度米制坐标
	 */
	@Override
	public double[] convert(double bdlon, double bdlat)
	{
		try
		{
			// MyLatLng is built longitude first. On output, its longitude and latitude fields
			// carry the metre x and y.
			MyLatLng convertBdxy = BaiduMapCoordConvertUtil.convertLL2MC(new MyLatLng(bdlon, bdlat));
			logger.debug("百度经纬度转百度米制，输入：bdlon=" + bdlon + " ,bdlat=" + bdlat + ",结果：bdx=" + convertBdxy.longitude + ",bdy="
					+ convertBdxy.latitude);
			return new double[] { convertBdxy.longitude, convertBdxy.latitude };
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
