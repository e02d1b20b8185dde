/*
 * Projects latitude and longitude in degrees onto a Gauss-Krüger plane on the ellipsoid chosen by
 * sysID, then shifts, rotates, scales and optionally swaps the result with four parameters parsed
 * once in the constructor. convert calls gaussProject and then applies the parameters, and
 * convertCoord only reorders its arguments into convert. getDatum and gaussProject are
 * package-level statics that CoordConvert7Params reuses. The central meridian L0 is mutable state:
 * when it is left at 0, the first converted point fixes it, and every later call on the same
 * instance keeps it.
 */
package cn.com.pelrara.webgis.coordconvert;

import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;

import cn.com.pelrara.webgis.bean.Datum;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 四参数转换：在 sysID 指定的椭球上做高斯投影，再经平移、旋转、缩放得到平面坐标
 * sysID：0 北京54，1 西安80，2 WGS84
 */
public class CoordConvert4Params implements CoordConvert {
	Log logger = LogFactory.getLog(CoordConvert4Params.class);
	private static final String TAG = "[CoordConvert4Params]";

	/**
	 * sysID 0、1、2 对应的坐标系类型
	 */
	private static final int[] SYS_COORD_TYPES = { CoordConst.CoordType_BJ54, CoordConst.CoordType_C80,
			CoordConst.CoordType_WGS84 };

	private Datum datum;
	private double DX = 0;     //X方向上的平移参数，单位：米
	private double DY = 0;     //Y方向上的平移参数，单位：米
	private double T = 0;      //旋转参数，弧度
	private double K = 1;      //尺度缩放参数
	/**
	 * Set only when a fifth field equals "1" in any case; the value built from DY then comes first
	 * in the result.
	 */
	private boolean isXYChange = false;
	/**
	 * 中央经线（度），为0时取第一个点所在的3度带
	 */
	private double L0 = 0;

	/**
	 * @param sysID  椭球：0 北京54，1 西安80，2 WGS84
	 * @param params DX#DY#T#K[#1表示交换xy][#中央经线（度）]
	 */
	public CoordConvert4Params(int sysID, String params) {
		// sysID indexes SYS_COORD_TYPES, so only 0, 1 and 2 are valid; any other value throws
		// here, outside the try, before the parameters are read.
		datum = getDatum(SYS_COORD_TYPES[sysID]);
		if (params != null) {
			try {
				String[] pams = params.split("#");
				// The four required fields and the optional meridian are all parsed before any
				// field is assigned. A missing or non-numeric field therefore keeps every default
				// (DX 0, DY 0, T 0, K 1, no swap, L0 0) instead of leaving a half-applied set.
				double[] values = new double[4];
				for (int i = 0; i < values.length; i++) {
					values[i] = Double.parseDouble(pams[i].trim());
				}
				double meridian = pams.length >= 6 ? Double.parseDouble(pams[5].trim()) : 0;
				DX = values[0];
				DY = values[1];
				T = values[2];
				K = values[3];
				isXYChange = pams.length >= 5 && pams[4].trim().equalsIgnoreCase("1");
				L0 = meridian;
			} catch (Exception e) {
				logger.error(TAG + "params=" + params + " error=" + e.getMessage());
			}
		} else {
			logger.debug(TAG + "params is null");
		}
		logger.debug(TAG + "sysID=" + sysID + ",DX=" + DX + ",DY=" + DY + ",T=" + T + ",K=" + K + ",isXYChange="
				+ isXYChange + ",L0=" + L0);
	}

	@Override
	public double[] convert(double latitude, double longitude) {
		try {
			// 未指定中央经线时按3度带取第一个点最近的中央经线
			if (L0 == 0) {
				// Example: 115.2 / 3 = 38.4 rounds to 38, which gives 114 E. The value is stored
				// in the field, so later points stay in this zone. A meridian of exactly 0 cannot
				// be fixed through params, because 0 means the zone is picked here.
				L0 = Math.round(longitude / 3) * 3;
			}
			double[] xy = gaussProject(datum, latitude, longitude, L0);
			double X = xy[0];
			double Y = xy[1];
			double[] result = new double[2];
			// Both branches apply the same rotation, scale and shift; only the two output slots
			// are exchanged.
			if (isXYChange) {
				result[1] = DX + K * (X * cos(T) - Y * sin(T));
				result[0] = DY + K * (X * sin(T) + Y * cos(T));
			} else {
				result[0] = DX + K * (X * cos(T) - Y * sin(T));
				result[1] = DY + K * (X * sin(T) + Y * cos(T));
			}
			logger.debug(TAG + "lat=" + latitude + ",lon=" + longitude + "---->x=" + result[0] + ",y=" + result[1]);
			return result;
		} catch (Exception e) {
			// Any failure returns {-1, -1}, as CoordConvert7Params and MercatorCoordConvert also
			// do.
			return new double[] { -1, -1 };
		}
	}

	@Override
	public double[] convertCoord(double longitude, double latitude) {
		return convert(latitude, longitude);
	}

	/**
	 * 坐标系类型（CoordConst.CoordType_*）对应的椭球
	 */
	static Datum getDatum(int coordType) {
		double a = CoordConst.WGS84_A;
		double e2 = CoordConst.WGS84_E2;
		if (coordType == CoordConst.CoordType_BJ54) {
			a = CoordConst.BJ54_A;
			e2 = CoordConst.BJ54_E2;
		} else if (coordType == CoordConst.CoordType_C80) {
			a = CoordConst.C80_A;
			e2 = CoordConst.C80_E2;
		}
		// The second argument is the semi-minor axis b = a·√(1 − e²); types other than BJ54 and
		// C80 fall back to the WGS84 values.
		return new Datum(a, a * Math.sqrt(1 - e2), e2);
	}

	/**
	 * 高斯-克吕格投影，经纬度（度）投影到给定椭球上、中央经线为 centralMeridian（度）的平面
	 *
	 * @return {X 北向, Y 东向}，Y 不加 500000 米东伪偏移
	 */
	static double[] gaussProject(Datum datum, double latitude, double longitude, double centralMeridian) {
		double a = datum.GetRMajor();
		double e2 = datum.GetE2();
		double B = Math.toRadians(latitude);
		double l = Math.toRadians(longitude - centralMeridian);

		// 子午线弧长
		double m0 = a * (1 - e2);
		double m2 = 1.5 * e2 * m0;
		double m4 = 1.25 * e2 * m2;
		double m6 = 7.0 / 6.0 * e2 * m4;
		double m8 = 9.0 / 8.0 * e2 * m6;
		double a0 = m0 + m2 / 2 + 3.0 / 8 * m4 + 5.0 / 16 * m6 + 35.0 / 128 * m8;
		double a2 = m2 / 2 + m4 / 2 + 15.0 / 32 * m6 + 7.0 / 16 * m8;
		double a4 = m4 / 8 + 3.0 / 16 * m6 + 7.0 / 32 * m8;
		double a6 = m6 / 32 + m8 / 16;
		double a8 = m8 / 128;
		// arc is the meridian arc length from the equator to latitude B, taken from the series in
		// e² built above; at B = 0 every sine is 0, so arc is 0.
		double arc = a0 * B - a2 / 2 * sin(2 * B) + a4 / 4 * sin(4 * B) - a6 / 6 * sin(6 * B) + a8 / 8 * sin(8 * B);

		double cosB = cos(B);
		double t = Math.tan(B);
		double eta2 = e2 / (1 - e2) * cosB * cosB;
		double N = a / Math.sqrt(1 - e2 * sin(B) * sin(B));
		// X adds the even-order terms in l·cosB to the arc and Y takes the odd-order ones. On the
		// central meridian (l = 0), Y is therefore 0 and X equals the arc length.
		double X = arc + N * t * pow(cosB * l, 2) / 2
				+ N * t * (5 - t * t + 9 * eta2 + 4 * eta2 * eta2) * pow(cosB * l, 4) / 24
				+ N * t * (61 - 58 * t * t + pow(t, 4)) * pow(cosB * l, 6) / 720;
		double Y = N * cosB * l + N * (1 - t * t + eta2) * pow(cosB * l, 3) / 6
				+ N * (5 - 18 * t * t + pow(t, 4) + 14 * eta2 - 58 * eta2 * t * t) * pow(cosB * l, 5) / 120;
		return new double[] { X, Y };
	}
}
