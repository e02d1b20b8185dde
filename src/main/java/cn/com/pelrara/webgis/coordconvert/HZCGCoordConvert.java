/*
 * Projects latitude and longitude to a local plane grid. A Gauss–Krüger style transverse Mercator
 * runs on an ellipsoid with the given semi-major axis and flattening and a 120° central meridian.
 * A scaled rotation with offsets follows, then a second rotation with offsets. convert returns
 * {easting, northing} of the final grid. angle_descAngle reads degree-minute-second values packed
 * into a decimal, which angle_arc uses for the central meridian and the second rotation angle.
 */
package cn.com.pelrara.webgis.coordconvert;

/**
 * 经纬度转地方平面坐标
 */
public class HZCGCoordConvert implements CoordConvert {


    public HZCGCoordConvert() {

    }


    @Override
    public double[] convert(double latitude, double longitude) {
// a:参考椭球长半轴
        double ac_a = 6378137.000;
// 参考椭球扁率
        double ac_flattening = 0.0033528131778969143;
// 度化成弧度
        double ac_rad_lon = angle_arc2(longitude);
        // The input is taken as decimal degrees, while the constants below go through angle_arc
        // and are read as degree-minute-second.
        double ac_rad_lat = angle_arc2(latitude);
// d_0:原点经度(度分秒)
        double ac_d_0 = 120.0;
// b:参考椭球短半轴
        double ac_b = ac_a * (1.0 - ac_flattening);
// 第一、第二偏心率
        double ac_e = Math.sqrt(Math.pow(ac_a, 2) - Math.pow(ac_b, 2)) / ac_a;
        double ac_e2 = Math.sqrt(Math.pow(ac_a, 2) - Math.pow(ac_b, 2)) / ac_b;
// 与原点的经差(弧度)
        double ac_rad_l_1 = ac_rad_lon - angle_arc(ac_d_0);
        // t is the tangent of the latitude, eta is the second eccentricity times its cosine, and n
        // is the prime-vertical radius of curvature a / W.
        double ac_t = Math.tan(ac_rad_lat);
        double ac_eta = ac_e2 * Math.cos(ac_rad_lat);
        double ac_w = Math.sqrt(1 - Math.pow(ac_e, 2) * Math.pow(Math.sin(ac_rad_lat), 2));
        double ac_n = ac_a / ac_w;

        // Coefficients of the meridian-arc series in powers of the first eccentricity up to e^8.
        // The arc length below sums them against sines of even multiples of the latitude.
        double ac_m_1 = 1 + (3.0 / 4.0) * (Math.pow(ac_e, 2))
                + (45.0 / 64.0) * (Math.pow(ac_e, 4))
                + (175.0 / 256.0) * (Math.pow(ac_e, 6))
                + (11025 / 16384.0) * (Math.pow(ac_e, 8));


        double ac_m_2 = (-0.5) * ((3.0 / 4.0) * (Math.pow(ac_e, 2))
                + (15.0 / 16.0) * (Math.pow(ac_e, 4))
                + (525.0 / 512.0) * (Math.pow(ac_e, 6))
                + (2205.0 / 2048.0) * (Math.pow(ac_e, 8)));

        double ac_m_3 = (1.0 / 4.0) * ((15.0 / 64.0) * (Math.pow(ac_e, 4))
                + (105.0 / 256.0) * (Math.pow(ac_e, 6))
                + (2205.0 / 4096.0) * (Math.pow(ac_e, 8)));

        double ac_m_4 = (-1.0 / 6.0) * ((35.0 / 512.0) * (Math.pow(ac_e, 6))
                + (315.0 / 2048.0) * (Math.pow(ac_e, 8)));

        double ac_m_5 = (1.0 / 8.0) * ((315.0 / 16384.0) * (Math.pow(ac_e, 8)));

// 子午线弧长
        double ac_soy = ac_a * (1 - (Math.pow(ac_e, 2)))
                * (ac_m_1 * ac_rad_lat
                + ac_m_2 * Math.sin(2 * ac_rad_lat)
                + ac_m_3 * Math.sin(4 * ac_rad_lat)
                + ac_m_4 * Math.sin(6 * ac_rad_lat)
                + ac_m_5 * Math.sin(8 * ac_rad_lat));

        // Northing is the meridian arc plus even-power terms of the longitude difference, up to
        // the sixth power.
        double ac_x = ac_soy
                + 0.5 * ac_n * ac_t * Math.pow(Math.cos(ac_rad_lat), 2) * Math.pow(ac_rad_l_1, 2)
                + (1.0 / 24.0) * ac_n * ac_t
                * (5 - Math.pow(ac_t, 2) + 9 * Math.pow(ac_eta, 2) + 4 * Math.pow(ac_eta, 4))
                * Math.pow(Math.cos(ac_rad_lat), 4) * Math.pow(ac_rad_l_1, 4)
                + (1.0 / 720.0) * ac_n * ac_t
                * (61 - 58 * Math.pow(ac_t, 2) + Math.pow(ac_t, 4) + 270 * Math.pow(ac_eta, 2)
                - 330 * Math.pow(ac_eta, 2) * Math.pow(ac_t, 2))
                * Math.pow(Math.cos(ac_rad_lat), 6) * Math.pow(ac_rad_l_1, 6);


        // Easting is built from odd-power terms of the longitude difference, up to the fifth
        // power.
        double ac_y = ac_n * Math.cos(ac_rad_lat) * ac_rad_l_1
                + (1.0 / 6.0) * ac_n
                * (1 - Math.pow(ac_t, 2) + Math.pow(ac_eta, 2))
                * Math.pow(Math.cos(ac_rad_lat), 3) * Math.pow(ac_rad_l_1, 3)
                + (1.0 / 120.0) * ac_n
                * (5 - 18 * Math.pow(ac_t, 2) + Math.pow(ac_t, 4) + 14 * Math.pow(ac_eta, 2)
                - 58 * Math.pow(ac_eta, 2) * Math.pow(ac_t, 2))
                * Math.pow(Math.cos(ac_rad_lat), 5) * Math.pow(ac_rad_l_1, 5);
        // The 500000 false easting keeps points west of the central meridian positive.
        ac_y += 500000;

// 第一次平移、旋转、缩放
        double ac_Offset_X = 83.840107;
        double ac_Offset_Y = -83.745194;
        double ac_rotate = 3.7684e-06;
        double ac_scale = 0.999991181043;
        // Similarity transform: rotate by ac_rotate radians, scale by ac_scale, then add the
        // offsets.
        double ac_x1 = ac_Offset_X + ac_scale * Math.cos(ac_rotate) * ac_x - ac_scale * Math.sin(ac_rotate) * ac_y;
        double ac_y1 = ac_Offset_Y + ac_scale * Math.sin(ac_rotate) * ac_x + ac_scale * Math.cos(ac_rotate) * ac_y;

// 第二次平移、旋转
        double ac_rotate2 = angle_arc(0.0435048);
        double ac_x2 = -3266736.9496 + Math.cos(ac_rotate2) * ac_x1 - Math.sin(ac_rotate2) * ac_y1;
        double ac_y2 = -439821.9753 + Math.sin(ac_rotate2) * ac_x1 + Math.cos(ac_rotate2) * ac_y1;

        // Easting comes first in the result, then northing.
        return new double[] { ac_y2, ac_x2 };
    }

    @Override
    public double[] convertCoord(double longitude, double latitude) {
        return this.convert(latitude, longitude);
    }

    /**
     * Degree-minute-second value to radians, by way of angle_descAngle.
     */
    private static double angle_arc(double a) {
        return angle_descAngle(a) / 180.0 * Math.PI;
    }

    /**
     * Plain decimal degrees to radians.
     */
    private static double angle_arc2(double a) {
        return a / 180.0 * Math.PI;
    }

    /**
     * 度分秒格式(如 120.3015 表示 120度30分15秒)转换为十进制度
     */
    private static double angle_descAngle(double a) {
        // Double.toString gives plain decimal form only for magnitudes from 10^-3 up to 10^7, and
        // the digit slicing below relies on that form.
        String text = "" + a;
        int index = text.indexOf(".");
        int val_t;
        int val_f;
        double val_m;
        if (index < 0) {
            val_t = TypeConvert.parseInt(text, 0);
            val_f = 0;
            val_m = 0;
        } else {
            val_t = TypeConvert.parseInt(text.substring(0, index), 0);
            text = text.substring(index);
            if (text.length() == 0) {
                val_f = 0;
                val_m = 0;
            } else {
                text = text.substring(1);
                if (text.length() == 0) {
                    val_f = 0;
                    val_m = 0;
                } else if (text.length() == 1) {
                    // A single minute digit counts as tens of minutes, so 120.3 reads as 120° 30'.
                    val_f = TypeConvert.parseInt(text, 0) * 10;
                    val_m = 0;
                } else if (text.length() == 2) {
                    val_f = TypeConvert.parseInt(text, 0);
                    val_m = 0;
                } else {
                    val_f = TypeConvert.parseInt(text.substring(0, 2), 0);

                    text = text.substring(2);
                    if (text.length() == 0) {
                        val_m = 0;
                    } else if (text.length() == 1) {
                        val_m = TypeConvert.parseDouble(text, 0) * 10;
                    } else if (text.length() == 2) {
                        val_m = TypeConvert.parseDouble(text, 0);
                    } else {
                        // Beyond two second digits the rest is fractional: 120.30151 leaves "151",
                        // which is read as 15.1 seconds.
                        String dString = text.substring(0, 2) + "." + text.substring(2);
                        val_m = TypeConvert.parseDouble(dString, 0);
                    }
                }
            }
        }

        // For 120.3015 this gives 120 + 30/60 + 15/3600, about 120.50417.
        return val_t + val_f / 60.0 + val_m / 60.0 / 60.0;
    }
}
