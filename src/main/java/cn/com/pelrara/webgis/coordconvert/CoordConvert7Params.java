/*
 * Turns WGS84 (lat, lon) into plane coordinates on a target ellipsoid with a seven-parameter Bursa
 * transform. The point becomes earth-centred XYZ at height 0 and is shifted, rotated and scaled.
 * It then returns to geodetic latitude and longitude on the target datum and is projected with
 * CoordConvert4Params.gaussProject, with 500000 m added to the east value. Parameters are parsed
 * once in the constructor, and a parse failure leaves all of them at 0. Unlike the four-parameter
 * class, a zero L0 picks a zone for each point without storing it.
 */
package cn.com.pelrara.webgis.coordconvert;

import static java.lang.Math.cos;
import static java.lang.Math.sin;

import cn.com.pelrara.webgis.bean.BLHCoordinate;
import cn.com.pelrara.webgis.bean.Datum;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 七参数（布尔莎）转换：WGS84经纬度 -> 空间直角坐标 -> 平移、旋转、缩放 -> 目标椭球经纬度 -> 高斯投影平面坐标
 * coordType：CoordConst.CoordType_WGS84、CoordType_BJ54、CoordType_C80
 */
public class CoordConvert7Params implements CoordConvert {
	Log logger = LogFactory.getLog(CoordConvert7Params.class);
	private static final String TAG = "[CoordConvert7Params]";

	private static final Datum WGS84 = CoordConvert4Params.getDatum(CoordConst.CoordType_WGS84);

	/**
	 * 目标椭球
	 */
	private Datum datum;
	private double DX = 0; // 平移，米
	private double DY = 0;
	private double DZ = 0;
	private double RX = 0; // 旋转，秒
	private double RY = 0;
	private double RZ = 0;
	private double K = 0;  // 尺度，ppm
	/**
	 * 中央经线（度），为0时取每个点所在的3度带
	 */
	private double L0 = 0;

	/**
	 * @param coordType 目标坐标系
	 * @param params    DX#DY#DZ#RX#RY#RZ#K[#中央经线（度）]
	 */
	public CoordConvert7Params(int coordType, String params) {
		datum = CoordConvert4Params.getDatum(coordType);
		if (params != null) {
			try {
				String[] pams = params.split("#");
				double[] values = new double[7];
				for (int i = 0; i < values.length; i++) {
					values[i] = Double.parseDouble(pams[i].trim());
				}
				double meridian = pams.length >= 8 ? Double.parseDouble(pams[7].trim()) : 0;
				DX = values[0];
				DY = values[1];
				DZ = values[2];
				RX = values[3];
				RY = values[4];
				RZ = values[5];
				K = values[6];
				L0 = meridian;
			} catch (Exception e) {
				logger.error(TAG + "params=" + params + " error=" + e.getMessage());
			}
		} else {
			logger.debug(TAG + "params is null");
		}
		logger.debug(TAG + "coordType=" + coordType + ",DX=" + DX + ",DY=" + DY + ",DZ=" + DZ + ",RX=" + RX + ",RY="
				+ RY + ",RZ=" + RZ + ",K=" + K + ",L0=" + L0);
	}

	/**
	 * 参数 latitude&longitude（WGS84），返回 {x 北向, y 东向（加500000米）}
	 */
	@Override
	public double[] convert(double latitude, double longitude) {
		try {
			double[] xyz = toXYZ(new BLHCoordinate(longitude, latitude, 0), WGS84);
			double rx = RX / CoordConst.P_2;
			double ry = RY / CoordConst.P_2;
			double rz = RZ / CoordConst.P_2;
			// K is in parts per million, so K = 1 gives m = 1.000001.
			double m = 1 + K / 1e6;
			// Uses a linearised rotation, identity plus the antisymmetric small-angle terms, with
			// products of two angles dropped.
			double X = DX + m * (xyz[0] + rz * xyz[1] - ry * xyz[2]);
			double Y = DY + m * (-rz * xyz[0] + xyz[1] + rx * xyz[2]);
			double Z = DZ + m * (ry * xyz[0] - rx * xyz[1] + xyz[2]);
			BLHCoordinate blh = toBLH(X, Y, Z, datum);
			// The zone comes from the input WGS84 longitude, not the converted one; 115.2 E gives
			// round(38.4) · 3 = 114.
			double meridian = L0 != 0 ? L0 : Math.round(longitude / 3) * 3;
			double[] result = CoordConvert4Params.gaussProject(datum, blh.GetLatitude(), blh.GetLongitude(), meridian);
			// gaussProject returns the east value without false easting, so it is added here. With
			// all parameters zero and meridian 117, this equals the four-parameter result with DY
			// 500000.
			result[1] += 500000;
			logger.debug(TAG + "lat=" + latitude + ",lon=" + longitude + "---->x=" + result[0] + ",y=" + result[1]);
			return result;
		} catch (Exception e) {
			return new double[] { -1, -1 };
		}
	}

	@Override
	public double[] convertCoord(double longitude, double latitude) {
		return convert(latitude, longitude);
	}

	/**
	 * 大地坐标 -> 空间直角坐标 {X, Y, Z}
	 */
	private static double[] toXYZ(BLHCoordinate blh, Datum datum) {
		double B = Math.toRadians(blh.GetLatitude());
		double L = Math.toRadians(blh.GetLongitude());
		double N = datum.GetRMajor() / Math.sqrt(1 - datum.GetE2() * sin(B) * sin(B));
		double h = blh.GetHeight();
		return new double[] { (N + h) * cos(B) * cos(L), (N + h) * cos(B) * sin(L),
				(N * (1 - datum.GetE2()) + h) * sin(B) };
	}

	/**
	 * 空间直角坐标 -> 大地坐标，纬度迭代求解
	 */
	private static BLHCoordinate toBLH(double X, double Y, double Z, Datum datum) {
		double e2 = datum.GetE2();
		double p = Math.sqrt(X * X + Y * Y);
		double B = Math.atan2(Z, p * (1 - e2));
		double N = 0;
		double h = 0;
		// Runs a fixed ten rounds, starting from the height-zero latitude atan2(Z, p(1 − e²)).
		// Each round recomputes the prime-vertical radius N and the height h from the current
		// latitude, then refines the latitude. The longitude comes straight from atan2(Y, X).
		for (int i = 0; i < 10; i++) {
			N = datum.GetRMajor() / Math.sqrt(1 - e2 * sin(B) * sin(B));
			h = p / cos(B) - N;
			B = Math.atan2(Z, p * (1 - e2 * N / (N + h)));
		}
		return new BLHCoordinate(Math.toDegrees(Math.atan2(Y, X)), Math.toDegrees(B), h);
	}
}
