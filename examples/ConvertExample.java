/*
 * Sends one WGS84 point near Beijing through each factory and prints every result array.
 * Converters chosen by a conversion code are called with convertCoord(lon, lat), and plane types
 * with convert(lat, lon). The step list is folded by handing each step's {x, y} result to the next
 * step.
 */
import java.util.Arrays;
import java.util.List;

import cn.com.pelrara.webgis.coordconvert.ConvertFactory;
import cn.com.pelrara.webgis.coordconvert.ConvertStepsFactory;
import cn.com.pelrara.webgis.coordconvert.CoordConvert;
import cn.com.pelrara.webgis.coordconvert.CoordConvertFactory;
import cn.com.pelrara.webgis.coordconvert.SingleConvertFactory;

/**
 * Converts a few points through the library's factories.
 */
public class ConvertExample {

	public static void main(String[] args) {
		double lon = 116.39;
		double lat = 39.91; // Beijing, WGS84

		print("WGS84 -> GCJ-02 lon/lat", CoordConvertFactory.getConvert("", "", "84ll2gcjll").convertCoord(lon, lat));
		print("WGS84 -> BD-09 lon/lat", ConvertFactory.getConvert("84ll2bdll", "").convertCoord(lon, lat));
		print("WGS84 -> web Mercator", SingleConvertFactory.getConvert("84ll284mc", null).convertCoord(lon, lat));
		// The four parameters 0#500000#0#1#0#117 mean no rotation, scale 1, no axis swap and
		// central meridian 117 E, while DY 500000 adds a false easting to the east value.
		print("WGS84 -> Beijing 54 plane, 4 params", CoordConvertFactory.getConvert("BJ54", "0#500000#0#1#0#117", "").convert(lat, lon));
		print("WGS84 -> Xi'an 80 plane, 7 params", CoordConvertFactory.getConvert("7XA80", "0#0#0#0#0#0#0#117", "").convert(lat, lon));

		// a step list is applied step after step through convertCoord
		List<?> steps = ConvertStepsFactory.getConvertSteps("84ll2bdmc", null);
		double[] xy = { lon, lat };
		for (Object step : steps) {
			xy = ((CoordConvert) step).convertCoord(xy[0], xy[1]);
		}
		print("WGS84 -> Baidu meters, " + steps.size() + " steps", xy);

		// Fuzhou through the FZCG service at -Dfzcg.url; {0, 0} without it
		print("Fuzhou WGS84 -> FZCG plane", ConvertFactory.getConvert("FZCG", "").convert(26.08, 119.3));
	}

	private static void print(String what, double[] result) {
		System.out.println(what + ": " + Arrays.toString(result));
	}
}
