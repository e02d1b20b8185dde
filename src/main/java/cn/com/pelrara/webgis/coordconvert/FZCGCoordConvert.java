/*
 * Converts coordinates through a remote HTTP service whose address comes from the fzcg.url system
 * property. The single-point convert wraps its input in one-element arrays, calls the batch
 * convert and takes the newPoint of the first parsed result. The batch convert builds one GET
 * request, reads the whole UTF-8 body and hands it to xmlResultParse. xmlResultParse feeds the
 * body to a SAX parser with an XmlHandler that receives the result list. Failures along this path
 * are logged and end in an empty list rather than an exception.
 */
package cn.com.pelrara.webgis.coordconvert;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.StringJoiner;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FZCGCoordConvert implements CoordConvert {
    Log logger = LogFactory.getLog(FZCGCoordConvert.class);
    private String TAG = "[FZCGCoordConvert]";

    @Override
    public double[] convert(double latitude, double longitude) {
        logger.info(TAG + "[convert]开始单个坐标转换");
        // With no reply from the service the batch convert returns an empty list.
        ArrayList<MetaLocation> rs = convert(new double[]{latitude},new double[]{longitude});
        if (rs != null && rs.size() > 0){
            double[] newRs = rs.get(0).newPoint;
            logger.info(TAG + "转换后坐标为:" + newRs[0] + "," + newRs[1]);
            return newRs;
        }else {
            logger.info(TAG + "无转换结果");
        }
        // With no result the caller gets {0, 0}, which cannot be told apart from a real point at
        // the origin.
        return new double[2];
    }

    /**
     * Parameters arrive longitude first and are reordered for convert.
     */
    @Override
    public double[] convertCoord(double longitude, double latitude) {

        return this.convert(latitude, longitude);
    }

    /**
     * Sends all points in one GET to the service at the system property fzcg.url, with a points
     * parameter of "lon,lat" pairs joined by ';', and parses its XML reply.
     */
    public ArrayList<MetaLocation> convert(double[] latitudes, double[] longitudes) {
        String url = System.getProperty("fzcg.url");
        if (url == null) {
            logger.error(TAG + "fzcg.url is not set");
            return new ArrayList<>();
        }
        StringJoiner points = new StringJoiner(";");
        // Both arrays are indexed up to latitudes.length. A shorter longitudes array throws here,
        // before the try, so the exception reaches the caller.
        for (int i = 0; i < latitudes.length; i++) {
            points.add(longitudes[i] + "," + latitudes[i]);
        }
        try {
            // URLEncoder turns the ',' and ';' separators into %2C and %3B.
            URL request = new URL(url + "?points=" + URLEncoder.encode(points.toString(), "UTF-8"));
            try (InputStream in = request.openConnection().getInputStream()) {
                return xmlResultParse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            logger.error(TAG + "url=" + url + " error=" + e.getMessage());
            return new ArrayList<>();
        }
    }

    public ArrayList<MetaLocation> xmlResultParse(String xmlStr){
        ArrayList<MetaLocation> rsList = new ArrayList<>();
        logger.info(TAG+"[xmlResultParse]"+xmlStr);
        // An empty body gives an empty list without parsing; a null body throws on equals.
        if (xmlStr.equals("")) {
            return rsList;
        }
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        try {
            // 禁止DOCTYPE声明，防止外部实体注入
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            SAXParser mParser = factory.newSAXParser();
            XmlHandler xmlHandler = new XmlHandler(rsList);
            // The reply was read as UTF-8 and goes to the parser as UTF-8 again.
            mParser.parse(new ByteArrayInputStream(xmlStr.getBytes(StandardCharsets.UTF_8)), xmlHandler);
        } catch (Exception e) {
            // Parse failures are printed, and the same list is still returned.
            e.printStackTrace();
        }
        return rsList;
    }
    public ArrayList<MetaLocation> jsonResultParse(String jsonStr){
        ArrayList<MetaLocation> rsList = new ArrayList<>();

        return rsList;
    }

    public static void main(String[] args) {
    }
}
