/*
 * Projects longitude and latitude in degrees onto web Mercator metres, scaling both axes so that
 * 180 degrees maps to Mercator_Earth_Radian. The static helpers provide the forward projection and
 * the two single-axis inverses. convert and convertCoord wrap the forward projection with logging
 * and argument reordering.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 模块名称：经纬度坐标系转Web墨卡托坐标系，CoordWebMKT2LL 的逆转换
 */
public class MercatorCoordConvert implements CoordConvert {
	Log logger = LogFactory.getLog(MercatorCoordConvert.class);

	/**
	 * 赤道半周长（Web墨卡托米），对应180度
	 */
	private static final double Mercator_Earth_Radian = 20037508.3427892;

	/**
	 * 参数 latitude&longitude，返回坐标数组：第一项表示x，第二项表示y
	 */
	@Override
	public double[] convert(double latitude, double longitude) {
		try {
			double[] xy = lonLat2Mercator(longitude, latitude);
			logger.debug("经纬度转墨卡托，输入：lon=" + longitude + " ,lat=" + latitude + ",结果：x=" + xy[0] + ",y=" + xy[1]);
			return xy;
		} catch (Exception e) {
			return new double[] { -1, -1 };
		}
	}

	@Override
	public double[] convertCoord(double longitude, double latitude) {
		return convert(latitude, longitude);
	}

	public static double[] lonLat2Mercator(double lon, double lat) {
		double x = lon / 180.0 * Mercator_Earth_Radian;
		// y is ln(tan(45° + lat/2)) expressed in degrees and then scaled like x; lat 0 gives tan
		// 45° = 1, so y = 0.
		double y = Math.log(Math.tan((90.0 + lat) * Math.PI / 360.0)) / (Math.PI / 180.0);
		return new double[] { x, y / 180.0 * Mercator_Earth_Radian };
	}

	public static double mercator2lonLatX(double x) {
		return x / Mercator_Earth_Radian * 180.0;
	}

	/**
	 * Inverts the y formula as 2·atan(e^y) − 90°, in degrees.
	 */
	public static double mercator2lonLatY(double y) {
		double dLat = y / Mercator_Earth_Radian * 180.0;
		return 180.0 / Math.PI * (2 * Math.atan(Math.exp(dLat * Math.PI / 180.0)) - Math.PI / 2.0);
	}
}
