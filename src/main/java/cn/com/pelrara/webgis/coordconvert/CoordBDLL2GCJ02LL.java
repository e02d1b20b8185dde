/*
 * Converts BD09 lon/lat to GCJ02 lon/lat with GpsCoordUtil.bd2gcj; any exception gives {-1, -1}.
 */
package cn.com.pelrara.webgis.coordconvert;

/**
 * 1.百度经纬度 -> GCJ02经纬度
 */
public class CoordBDLL2GCJ02LL implements CoordConvert {

    public CoordBDLL2GCJ02LL() {
	}

	public double[] convert(double bdlon, double bdlat) {
		try {
			// bd2gcj is latitude-first going in and coming out, hence the swap on return.
			double[] ll = GpsCoordUtil.bd2gcj(bdlat, bdlon);
			return new double[] { ll[1], ll[0] };
		} catch (Exception e) {
			return new double[]{-1, -1};
		}
	}
	
	public double[] convertCoord(double x, double y) {
		return convert(x, y);
	}
}
