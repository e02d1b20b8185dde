/*
 * Converts WGS84 to GCJ02 longitude/latitude via GpsCoordUtil.wgs2gcj. convert takes latitude
 * first, while convertCoord takes longitude first.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 模块名称：GCJ02和WGS84经纬度的转换
 */
public class CoordWGS84LL2GCJ02LL implements CoordConvert{
Log logger = LogFactory.getLog(CoordWGS84LL2GCJ02LL.class);
	/**
	 * 参数 wgs84lat——wgs84lon 代表WGS84纬度经度 返回坐标数组：第一项表示经度，第二项表示纬度
	 */
	@Override
	public double[] convert(double wgs84lat, double wgs84lon) {
		try {
			//经纬度
			double[] gcj02lonlat = GpsCoordUtil.wgs2gcj(wgs84lat, wgs84lon);
			logger.debug("WGS84转GCJ02经纬度，输入：lon="+wgs84lon+" ,lat="+wgs84lat+",结果：GCJ02Lon="+gcj02lonlat[1]+",GCJ02Lat="+gcj02lonlat[0]);
			// Index 1 of the helper's result is read as longitude and index 0 as latitude, so the
			// output is reordered.
			return new double[] { gcj02lonlat[1], gcj02lonlat[0] };
		} catch (Exception e) {
			// Any exception becomes {-1, -1}.
			return new double[] { -1, -1 };
		}
	}

	@Override
	public double[] convertCoord(double x, double y) {		
		// convertCoord(lon, lat) forwards as convert(lat, lon).
		return convert(y, x);
	}
}
