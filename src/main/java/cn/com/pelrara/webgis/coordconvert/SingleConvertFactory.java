/*
 * Returns one CoordConvert per type string and caches it in a static map. The first request for a
 * type builds the converter by matching the string, ignoring case, against the SingleConvertType
 * constants. Later requests for the same string return the cached instance whatever parms they
 * pass.
 */
package cn.com.pelrara.webgis.coordconvert;

import java.util.HashMap;
import java.util.Map;

public class SingleConvertFactory {
	/**
	 * Keys are the type strings exactly as passed, while matching ignores case, so "84LL2XY" and
	 * "84ll2xy" get separate instances.
	 */
	private static Map<String, CoordConvert> factory = new HashMap<String, CoordConvert>();

	/**
	 * The city types read parms[0] and parms[1], while the six-parameter type and the fallback
	 * read parms[1]; for these types a short or null array throws. The other types ignore parms.
	 */
	public static CoordConvert getConvert(String type, String[] parms) {
		if (factory.containsKey(type)) {
			return factory.get(type);
		}

		CoordConvert convert = null;
		if (SingleConvertType.WGS84_LONLAT_TO_CITY_METER
				.equalsIgnoreCase(type)) {
			convert = new CoordWGS84LL2XY(parms[0], parms[1]);
		} else if (SingleConvertType.CITY_METER_TO_WGS84_LONLAT
				.equalsIgnoreCase(type)) {
			convert = new CoordXY2WGS84LL(parms[0], parms[1]);
		} else if (SingleConvertType.WGS84_LONLAT_TO_WGS84_WEBMKT
				.equalsIgnoreCase(type)) {
			convert = new MercatorCoordConvert();
		} else if (SingleConvertType.WGS84_WEBMKT_TO_WGS84_LONLAT
				.equalsIgnoreCase(type)) {
			convert = new CoordWebMKT2LL();
		} else if (SingleConvertType.WGS84_LONLAT_TO_GCJ02_LONLAT
				.equalsIgnoreCase(type)) {
			convert = new CoordWGS84LL2GCJ02LL();
		} else if (SingleConvertType.GCJ02_LONLAT_TO_WGS84_LONLAT
				.equalsIgnoreCase(type)) {
			convert = new CoordGCJ02LL2WGS84LL();
		} else if (SingleConvertType.WGS84_LONLAT_TO_BD09_LONLAT
				.equalsIgnoreCase(type)) {
			convert = new CoordWGS84LL2BDLL();
		} else if (SingleConvertType.BD09_LONLAT_TO_WGS84_LONLAT
				.equalsIgnoreCase(type)) {
			convert = new CoordBDLL2WGS84LL();
		} else if (SingleConvertType.GCJ02_LONLAT_TO_BD09_LONLAT
				.equalsIgnoreCase(type)) {
			convert = new CoordGCJ02LL2BDLL();
		} else if (SingleConvertType.BD09_LONLAT_TO_GCJ02_LONLAT
				.equalsIgnoreCase(type)) {
			convert = new CoordBDLL2GCJ02LL();
		} else if (SingleConvertType.GCJ02_LONLAT_TO_GCJ02_WEBMKT
				.equalsIgnoreCase(type)) {
			// The GCJ02 Mercator pair reuses the same classes as the WGS84 pair.
			convert = new MercatorCoordConvert();
		} else if (SingleConvertType.GCJ02_WEBMKT_TO_GCJ02_LONLAT
				.equalsIgnoreCase(type)) {
			convert = new CoordWebMKT2LL();
		} else if (SingleConvertType.BD09_LONLAT_TO_BD09_METER
				.equalsIgnoreCase(type)) {
			convert = new CoordBDLL2BDMC();
		} else if (SingleConvertType.BD09_METER_TO_BD09_LONLAT
				.equalsIgnoreCase(type)) {
			convert = new CoordBDMC2BDLL();
		} else if (SingleConvertType.SIX_PARAMS.equalsIgnoreCase(type)) {
			convert = new CoordConvert6Params(parms[1]);
		} else {
			// Any unmatched type, null included, gets a four-parameter converter with system id 0.
			// A null type fails every equalsIgnoreCase check, and HashMap accepts null as a key.
			convert = new CoordConvert4Params(0, parms[1]);
		}

		// Once a converter is stored, later calls cannot change its parameters.
		factory.put(type, convert);
		return convert;
	}
}
