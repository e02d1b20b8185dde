/*
 * Converts a Baidu longitude/latitude to WGS84, returning {lon, lat}, or {-1, -1} on any
 * exception.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 百度经纬度转到84的转换
 * 
 *
 */
public class CoordBaiduLL2Lonlat implements CoordConvert
{
	Log logger = LogFactory.getLog(CoordBaiduLL2Lonlat.class);
	/**
	 * 将百度经纬度转化为84经纬度
	 */
	@Override
	public double[] convert(double bdlon, double bdlat)
	{
		try
		{

			// bd2wgs takes latitude first and its result is read as {lat, lon}, so both the
			// argument order and the result order are swapped around the call.
			double[] lonlat = GpsCoordUtil.bd2wgs(bdlat, bdlon);
			logger.debug("百度经纬度转WGS84，输入：bdlon=" + bdlon + " ,bdlat=" + bdlat + ",结果：lon=" + lonlat[1] + ",lat=" + lonlat[0]);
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
