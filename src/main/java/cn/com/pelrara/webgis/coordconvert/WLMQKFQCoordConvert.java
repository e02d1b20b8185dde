/*
 * Projects latitude and longitude with a Gauss projection series in cos²B. It then scales by K,
 * rotates by T in radians and shifts by DX and DY, optionally swapping the output order. The
 * central meridian comes from the sixth parameter or, if that is missing, from the nearest
 * multiple of 3° to the first point converted.
 */
package cn.com.pelrara.webgis.coordconvert;

import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 高斯投影后经平移、旋转、缩放得到平面坐标的坐标转换模块
 * 
 */
public class WLMQKFQCoordConvert implements CoordConvert {
	Log logger = LogFactory.getLog(WLMQKFQCoordConvert.class);

	/**
	 * 日志标识
	 */
	private static final String TAG = "[WLMQKFQCoordConvert]";

	/**
	 * 平移量
	 */
	private double DX = 0;
	/**
	 * 平移量
	 */
	private double DY = 0;
	/**
	 * 角度 RAD
	 */
	private double T = 0;
	/**
	 * 缩放系数
	 */
	private double K = 1;
	private boolean isXYChange = false;

	/**
	 * Held in radians, where 0 means not yet set; convert fills it in on its first call and keeps
	 * it for every later point.
	 */
	private double L0 = 0;

	/**
	 * params reads "DX#DY#T#K", optionally followed by "#1" to swap the output and "#L0" in
	 * degrees. A parse error keeps any values already assigned, and sysID is only logged.
	 */
	public WLMQKFQCoordConvert(int sysID, String params) {
		if (params != null) {
			try {

				String[] pams = params.split("#");
				DX = Double.parseDouble(pams[0].trim());
				DY = Double.parseDouble(pams[1].trim());
				T = Double.parseDouble(pams[2].trim());
				K = Double.parseDouble(pams[3].trim());
				if (pams.length >= 5 && pams[4].trim().equalsIgnoreCase("1")) {
					isXYChange = true;
				}
				if (pams.length >= 6) {
					L0 = Double.parseDouble(pams[5].trim()) / 180 * PI;
				}

			} catch (Exception e) {
				logger.error(TAG + "params=" + params + " error="
						+ e.getMessage());
			}
		} else {
			logger.debug(TAG + "params is null");
		}
		logger.debug(TAG + "sysID=" + sysID + ",DX=" + DX + ",DY=" + DY + ",T="
				+ T + ",K=" + K + ",isXYChange=" + isXYChange + ",L0=" + L0);
	}

	private static final double PI = Math.PI;

	@Override
	public double[] convert(double latitude, double longitude) {
		double B = getRad(latitude);
		double L = getRad(longitude);

		double a0, a3, a4, a5, a6, X, N, l2, l, m;

		// cos²B drives every series coefficient and N below.
		double Cos2b = pow(cos(B), 2);
		a0 = 32144.5189 - (135.3646 - (0.7034 - 0.0041 * Cos2b) * Cos2b)
				* Cos2b;
		a4 = (0.25 + 0.00253 * Cos2b) * Cos2b - 0.04167;
		a6 = (0.167 * Cos2b - 0.083) * Cos2b;
		a3 = (0.3333333 + 0.001123 * Cos2b) * Cos2b - 0.1666667;
		a5 = 0.00878 - (0.1702 - 0.20382 * Cos2b) * Cos2b;
		N = 6399596.652 - (21562.267 - (109.003 - (0.612 - 0.004 * Cos2b)
				* Cos2b)
				* Cos2b)
				* Cos2b;

		// 未指定中央经线时按3度带取最近的中央经线
		if (L0 == 0) {
			// getMeridian returns degrees, so the result is converted to radians before storing.
			L0 = getMeridian(L) / 180 * PI;
		}

		l = L - L0;
		l2 = l * l;
		m = 6367558.4969;
		// B is already in radians here, so m·B is the meridian arc.
		X = m * B - (a0 - (0.5 + (a4 + a6 * l2) * l2) * l2 * N) * sin(B)
				* cos(B);
		double Y = N * cos(B) * (1 + (a3 + a5 * l2) * l2) * l;

		double[] result = new double[2];

		// With the swap on, the transformed X goes to result[1] and the transformed Y to
		// result[0].
		if (isXYChange) {
			result[1] = DX + K * (X * cos(T) - Y * sin(T));
			result[0] = DY + K * (X * sin(T) + Y * cos(T));
		} else {
			result[0] = DX + K * (X * cos(T) - Y * sin(T));
			result[1] = DY + K * (X * sin(T) + Y * cos(T));
		}

		return result;
	}

	@Override
	public double[] convertCoord(double longitude, double latitude) {
		return convert(latitude, longitude);
	}

	/**
	 * With only four parameters there is no swap, and the meridian is chosen from the point:
	 * 87.52° gives 87°.
	 */
	public static void main(String[] args) {

		String parms = "-437.319868#499986.263519#0.0000069463#1.000080014249";
		WLMQKFQCoordConvert ct = new WLMQKFQCoordConvert(0, parms);
		double	l = 87.52351861111111;
		double	b = 43.853941666666664;
		ct.convert(b, l);
	}

	/**
	 * 度转弧度
	 * @param d 角度（度）
	 * @return 弧度
	 */
	public double getRad(double d) {
		return d / 180 * PI;
	}

	/**
	 * Rounds the longitude to the nearest multiple of 3 degrees and returns −1 for negative input.
	 * For example, 88.7 gives L2 = 88, num = 29 and left = 0.7 + 1 = 1.7 ≥ 1.5, so the result is
	 * 90.
	 */
	private double getMeridian(double radLon) {
		if (radLon < 0) {
			return -1;
		}
		double L1 = radLon * 180 / PI;
		int L2 = (int) L1;
		double left = L1 - L2;

		int num = L2 / 3;
		left = left + L2 % 3;

		if (left >= 1.5) {
			num++;
		}

		return num * 3;
	}
}
