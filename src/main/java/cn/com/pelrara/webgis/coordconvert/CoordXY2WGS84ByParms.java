package cn.com.pelrara.webgis.coordconvert;

/**
 * 城市平面坐标 x、y 按反向六参数转换为 WGS84 经纬度 {lon, lat}
 */
public class CoordXY2WGS84ByParms extends CoordConvert6Params {

	/**
	 * Uses the inherited convert unchanged. params must be the backward set, from plane to
	 * degrees.
	 */
	public CoordXY2WGS84ByParms(String params) {
		super(params);
	}
}
