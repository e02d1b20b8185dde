/*
 * Inverts a forward WGS84-to-plane converter by numeric search, so that a plane (x, y) yields an
 * approximate {lon, lat}. The constructor gets that forward converter from ConvertFactory, and it
 * is always called as (lat, lon) and returns {x, y}. convert picks a start point on its first
 * call, brackets the target between a lower-left point and an upper-right point, and interpolates
 * linearly between them. Each success overwrites the stored centre, so results depend on call
 * order.
 */
package cn.com.pelrara.webgis.coordconvert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CoordXY2WGS84ByApprox implements CoordConvert {

	Log logger = LogFactory.getLog(CoordXY2WGS84ByApprox.class);

	private double _centerLon = 108.9236111;
	private double _centerLat = 34.54083333; // 默认值为西安市中心经纬度;
	private double _lonPermeter = 9.01e-6; // 每米对应的经度值
	private double _latPermeter = 9.01e-6; // 每米对应的纬度值
	private String _type = "YDCL"; // 转换类型
	private String _parms = "0#0#0#0#0#108"; // 转换参数
	private boolean _isXYChange = false;// x,y是否交换, 用户可配置;

	private boolean parmsHasCenterLon = false;

	/**
	 * Set after the first convert call, so the whole-degree scan for a start point runs once per
	 * instance.
	 */
	private boolean _hasParseCeterLonlat = false;

	CoordConvert _842xyConvertImp;

	public CoordXY2WGS84ByApprox(String type, String parms) {
		this._type = type;
		this._parms = parms;

		// 解析配置文件;
		double parmsLon = 0;
		String[] parmsArr = parms.split("#");
		// Only a six-field string is read: field 4 equal to "1" sets the swap flag and field 5 is
		// the centre longitude. Any other field count, or a field 5 that does not parse, leaves
		// the default centre longitude.
		if (parmsArr.length == 6) {
			if (parmsArr[4].equals("1")) {
				_isXYChange = true;
			}
			try {
				parmsLon = Double.parseDouble(parmsArr[5]);
				parmsHasCenterLon = true;
			} catch (Exception e) {
				logger.info("传入的四参数{"+ parms + "}中不含中央经度, 采用默认中央经度值(108.9236111)计算");
				parmsHasCenterLon = false;
			}
		}

		if (parmsHasCenterLon) {
			_centerLon = parmsLon;
		} else {
			_centerLon = 108.9236111;
		}

		_lonPermeter = 9.01e-6 * Math.abs(Math.cos(_centerLat));

		_842xyConvertImp = ConvertFactory.getConvert(_type, _parms);

	}

	@Override
	public double[] convert(double x, double y) {
		try {
			if (!_hasParseCeterLonlat) {
				if (parmsHasCenterLon) {
					_centerLat = GetNearestLat(x, y, _centerLon);
				} else {
					double[] centerll = GetNearestLonLat(x, y);
					_centerLon = centerll[0];
					_centerLat = centerll[1];
				}
				_hasParseCeterLonlat = true;
			}

			// A failed bracket search gives null, and the call answers {-1, -1}, the same value
			// any exception below produces.
			double[] approxLowLonlat = GetApproxLowLonlat(x, y);
			if (approxLowLonlat == null) {
				return new double[] { -1, -1 };
			}
			double approxLowLon = approxLowLonlat[0];
			double approxLowLat = approxLowLonlat[1];
			double approxLowX = approxLowLonlat[2];
			double approxLowY = approxLowLonlat[3];
			// The upper-right corner starts 1e-5 degrees past the lower-left one on each axis. It
			// is pushed in 1e-5 steps until its x, then its y, is no smaller than the target.
			double approxUpperLon = approxLowLon + 1e-5;
			double approxUpperLat = approxLowLat + 1e-5;
			double[] approxUpperXY = _842xyConvertImp.convert(approxUpperLat, approxUpperLon);
			double approxUpperX = approxUpperXY[0];
			double approxUpperY = approxUpperXY[1];
			while (approxUpperX < x) { // 经度方向寻找的越界点
				approxUpperLon += 1e-5;
				approxUpperXY = _842xyConvertImp.convert(approxUpperLat, approxUpperLon);
				approxUpperX = approxUpperXY[0];
			}
			while (approxUpperY < y) { // 纬度方向寻找的越界点
				approxUpperLat += 1e-5;
				approxUpperXY = _842xyConvertImp.convert(approxUpperLat, approxUpperLon);
				approxUpperY = approxUpperXY[1];
			}

			// 计算左下角近似点和右上角近似点的间距比例
			double offX = (x - approxLowX) / (approxUpperX - approxLowX);
			double offY = (y - approxLowY) / (approxUpperY - approxLowY);
			// With approxLowX 100, approxUpperX 104 and x 101, offX is 0.25, so lon lies a quarter
			// of the way from the low longitude to the upper one; latitude works the same way with
			// y.
			double lon = approxLowLon + offX * (approxUpperLon - approxLowLon);
			double lat = approxLowLat + offY * (approxUpperLat - approxLowLat);
			_centerLon = lon;
			_centerLat = lat;
			return new double[] { lon, lat };
		} catch (Exception ex) {
			return new double[] { -1, -1 };
		}
	}

	@Override
	public double[] convertCoord(double x, double y) {
		return this.convert(x, y);
	}

	private double[] GetApproxLowLonlat(double x, double y) {
		try {
			// Projects the current centre, then offsets it by the metre difference to the target,
			// one metre short on each axis. Multiplying by the degrees-per-metre factors gives the
			// first guess.
			double[] centerXY = _842xyConvertImp.convert(_centerLat, _centerLon);
			double centerX = centerXY[0];
			double centerY = centerXY[1];

			// 步骤一，寻找距离最近的(经纬度下的近似点)
			double approxLon = _centerLon + (x - centerX - 1) * _lonPermeter;
			double approxLat = _centerLat + (y - centerY - 1) * _latPermeter;
			double[] approxXY = _842xyConvertImp.convert(approxLat, approxLon);
			double approxX = approxXY[0];
			double approxY = approxXY[1];

			// 步骤二,进行经度方向的寻找，
			// 1.x 大于要求值，减小经度，
			// 2.x 比要求值小10以上,增加经度直到差值不大于10
			while (approxX > x) {
				approxLon -= 1e-5;
				approxXY = _842xyConvertImp.convert(approxLat, approxLon);
				approxX = approxXY[0];
			}

			while ((x - approxX) > 10) {
				approxLon += 1e-4;
				approxXY = _842xyConvertImp.convert(approxLat, approxLon);
				approxX = approxXY[0];
			}

			// 步骤三，进行纬度方向的寻找，
			// 1.y 大于要求值，减小纬度；
			// 2.y 比要求值小10以上,增加纬度直到差值不大于10
			while (approxY > y) {
				approxLat -= 1e-5;
				approxXY = _842xyConvertImp.convert(approxLat, approxLon);
				approxX = approxXY[0];
				approxY = approxXY[1];
			}

			while ((y - approxY) > 10) {
				approxLat += 1e-4;
				approxXY = _842xyConvertImp.convert(approxLat, approxLon);
				approxX = approxXY[0];
				approxY = approxXY[1];
			}

			return new double[] { approxLon, approxLat, approxX, approxY };
		} catch (Exception e) {

			return null;
		}
	}

	/**
	 * 获取最近的纬度数值
	 */
	private double GetNearestLat(double x, double y, double lon) {
		// Scans whole latitudes 18 to 54 at the given longitude and keeps the one whose projected
		// y is closest to the target. On a tie the lower latitude stays, and the result is that
		// whole number as a double.
		int minKey = 0;
		double minDy = 0;
		for (int i = 18; i <= 54; i++) {
			double[] convertXY = _842xyConvertImp.convert(i, lon);
			double dy = Math.abs(convertXY[1] - y);
			if (i == 18) {
				minDy = dy;
				minKey = 18;
			}
			if (dy < minDy) {
				minDy = dy;
				minKey = i;
			}
		}
		return minKey;
	}

	/**
	 * 获取最近的整数经度及纬度数值
	 */
	private double[] GetNearestLonLat(double x, double y) {
		// The latitude is chosen at a fixed start longitude. Whole longitudes 73 to 135 are then
		// scanned at that latitude for the projected x closest to the target, giving {lon, lat}.
		double startLon = 108.9236111;
		double nearestLat = GetNearestLat(x, y, startLon);
		int minKey = 0;
		double minDx = 0;
		for (int i = 73; i <= 135; i++) {
			double[] convertXY = _842xyConvertImp.convert(nearestLat, i);
			double dx = Math.abs(convertXY[0] - x);
			if (i == 73) {
				minKey = 73;
				minDx = dx;
			}
			if (dx < minDx) {
				minKey = i;
				minDx = dx;
			}
		}

		return new double[] { minKey, nearestLat };
	}

}
