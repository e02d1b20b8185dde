/*
 * Converts WGS84 to bd longitude/latitude with GpsCoordUtil.wgs2bd. Unlike the GCJ02 classes,
 * convert takes latitude first.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 模块名称：百度经纬度和WGS84经纬度的转换
 */
public class CoordWGS84LL2BDLL implements CoordConvert{
Log logger = LogFactory.getLog(CoordWGS84LL2BDLL.class);
	/**
	 * 参数 wgs84lat——wgs84lon 代表WGS84纬度经度 返回坐标数组：第一项表示经度，第二项表示纬度
	 */
	@Override
	public double[] convert(double wgs84lat, double wgs84lon) {
		try {
			//经纬度
			double[] bdlonlat = GpsCoordUtil.wgs2bd(wgs84lat, wgs84lon);
			logger.debug("WGS84转百度经纬度，输入：lon="+wgs84lon+" ,lat="+wgs84lat+",结果：bdlon="+bdlonlat[1]+",bdlat="+bdlonlat[0]);
			// The helper's index 1 is read as longitude and index 0 as latitude, so the output is
			// {longitude, latitude}.
			return new double[] { bdlonlat[1], bdlonlat[0] };
		} catch (Exception e) {
			// Any exception yields {-1, -1}.
			return new double[] { -1, -1 };
		}
	}

	@Override
	public double[] convertCoord(double x, double y) {		
		// Swaps the arguments, so x is longitude and y latitude: convertCoord(lon, lat) calls
		// convert(lat, lon).
		return convert(y, x);
	}	
	
	 
}
