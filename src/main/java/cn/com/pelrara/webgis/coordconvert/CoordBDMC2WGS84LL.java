/*
 * Converts Baidu meter x/y to WGS84 lon/lat in two stages: convertMC2LL yields BD09 lon/lat, then
 * GpsCoordUtil.bd2wgs moves it to WGS84. A failure in either stage returns {-1, -1}.
 */
package cn.com.pelrara.webgis.coordconvert;

import cn.com.pelrara.webgis.bean.MyLatLng;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CoordBDMC2WGS84LL implements CoordConvert {

	Log logger = LogFactory.getLog(CoordBDMC2WGS84LL.class);

	public CoordBDMC2WGS84LL() {
	}

	public double[] convert(double bdx, double bdy) {
		try {
			MyLatLng latlng = new MyLatLng(bdx, bdy);
			MyLatLng ll = BaiduMapCoordConvertUtil.convertMC2LL(latlng);
			// bd2wgs is given latitude first, and its [lat, lon] result is reversed to {lon, lat}
			// on return.
			double[] wgs84ll = GpsCoordUtil.bd2wgs(ll.latitude, ll.longitude);
			logger.debug("百度米制转WGS84，输入：bdx=" + bdx + " ,bdy="
					+ bdy + ",结果：lon=" + wgs84ll[1] + ",lat="
					+ wgs84ll[0]);
			return new double[] {wgs84ll[1], wgs84ll[0]};
		} catch (Exception e) {
			return new double[]{-1, -1};
		}
	}

	public double[] convertCoord(double x, double y) {
		return convert(x, y);
	}
}
