/*
 * Picks a plane-to-WGS84 implementation once, at construction, and forwards both convert methods
 * to it. A null or empty type selects CoordXY2WGS84ByParms; any other type selects the
 * approximation search.
 */
package cn.com.pelrara.webgis.coordconvert;

public class CoordXY2WGS84LL implements CoordConvert {
	private CoordConvert _coordConvert = null;

	public CoordXY2WGS84LL(String type, String parms) {
		if ("".equalsIgnoreCase(type) || type == null) {
			_coordConvert = new CoordXY2WGS84ByParms(parms);
		} else {
			_coordConvert = new CoordXY2WGS84ByApprox(type, parms);
		}

	}

	@Override
	public double[] convert(double x, double y) {
		return this._coordConvert.convert(x, y);
	}

	@Override
	public double[] convertCoord(double x, double y) {
		return this._coordConvert.convert(x, y);

	}
}
