/*
 * Converts a GCJ02 longitude/latitude pair to WGS84 via GpsCoordUtil.gcj2wgs and returns longitude
 * first.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 模块名称：WGS84和GCJ02经纬度的转换
 */
public class CoordGCJ02LL2WGS84LL implements CoordConvert{
Log logger = LogFactory.getLog(CoordGCJ02LL2WGS84LL.class);
	/**
	 * 参数 gcjlat——gcjlon 代表GCJ02纬度经度 返回坐标数组：第一项表示经度，第二项表示纬度
	 */
	@Override
	public double[] convert(double gcjlon, double gcjlat) {
		try {
			//经纬度
			double[] wgs84lonlat = GpsCoordUtil.gcj2wgs(gcjlat, gcjlon);
			logger.debug("GCJ02经纬度转WGS84，输入：GCJ02Lon="+gcjlon+" ,GCJ02Lat="+gcjlat+",结果：WGS84经度="+wgs84lonlat[1]+",WGS84纬度="+wgs84lonlat[0]);
			// The helper is called latitude first and read with index 1 as longitude, so the two
			// values trade places.
			return new double[] { wgs84lonlat[1], wgs84lonlat[0] };
		} catch (Exception e) {
			// Any exception yields {-1, -1}.
			return new double[] { -1, -1 };
		}
	}

	@Override
	public double[] convertCoord(double x, double y) {		
		// No reordering is done here: x is longitude and y is latitude.
		return convert(x, y);
	}
}
