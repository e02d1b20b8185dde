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
			double[] bdlonlat2 = GpsCoordUtil.wgs2bd(latitude, longitude);
			// 再转成米制坐标
			MyLatLng convertBdxy2 = BaiduMapCoordConvertUtil.convertLL2MC(new MyLatLng(bdlonlat2[1], bdlonlat2[0]));
			logger.debug("WGS84转百度米制，输入：lon=" + longitude + " ,lat=" + latitude + ",结果：bdx=" + convertBdxy2.longitude + ",bdy="
					+ convertBdxy2.latitude);
			// The result is metric {x, y}, carried in the longitude and latitude fields.
			return new double[] { convertBdxy2.longitude, convertBdxy2.latitude };
		}
		catch (Exception exception)
		{
			return new double[] { -1, -1 };
		}
	}

	@Override
	public double[] convertCoord(double longitude, double latitude)
	{
		return convert(latitude, longitude);
	}

}
