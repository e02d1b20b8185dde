/*
 * Converts BD09 lon/lat to WGS84 lon/lat with GpsCoordUtil.bd2wgs and logs at debug level; any
 * exception returns {-1, -1}.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CoordBDLL2WGS84LL implements CoordConvert {
	Log logger = LogFactory.getLog(CoordBDLL2WGS84LL.class);

	public CoordBDLL2WGS84LL() {
	}

	public double[] convert(double bdlon, double bdlat) {
		try {
			// Latitude goes in first, and the [lat, lon] result is reversed to {lon, lat} on
			// return.
			double[] ll = GpsCoordUtil.bd2wgs(bdlat, bdlon);
			logger.debug("百度经纬度转WGS84，输入：bdlon=" + bdlon + " ,bdlat=" + bdlat
					+ ",结果：lon=" + ll[1] + ",lat=" + ll[0]);
			return new double[] { ll[1], ll[0] };
		} catch (Exception e) {
			return new double[] { -1, -1 };
		}
	}

	public double[] convertCoord(double x, double y) {
		return convert(x, y);
	}

}
