/*
 * A SAX handler that fills the caller's list with MetaLocation records. Starting an OldPoint
 * element creates a new record, and text inside OldPoint or NewPoint is parsed into a pair of
 * numbers. Closing NewPoint appends the current record, so each NewPoint must follow its OldPoint.
 */
package cn.com.pelrara.webgis.coordconvert;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class XmlHandler extends DefaultHandler {
	// 用于跟踪当前正在处理的元素名称
	private String eleTag = "";
	private ArrayList<MetaLocation> parseResult;
	private MetaLocation metaloc;

	public XmlHandler(ArrayList<MetaLocation> mList) {
		parseResult = mList;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		eleTag = localName;
		if (localName.equals("OldPoint"))
			metaloc = new MetaLocation();
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		double[] temp = null;
		if (eleTag.equalsIgnoreCase("OldPoint")
				|| eleTag.equalsIgnoreCase("NewPoint")) {
			temp = new double[2];
			super.characters(ch, start, length);
			String val = new String(ch, start, length);
			// Drops the first and last characters before splitting, so "(116.4,39.9)" becomes
			// "116.4,39.9".
			val = val.substring(1, val.length() - 1 );

			String[] tempStr = val.split(",");

			if (eleTag.equalsIgnoreCase("OldPoint")) {
				// OldPoint values are stored swapped: text "(116.4,39.9)" gives oldPoint {39.9,
				// 116.4}, while NewPoint keeps the text order.
				temp[0] = Double.parseDouble(tempStr[1]);
				temp[1] = Double.parseDouble(tempStr[0]);
				metaloc.oldPoint = temp;
			} else if (eleTag.equalsIgnoreCase("NewPoint")) {
				temp[0] = Double.parseDouble(tempStr[0]);
				temp[1] = Double.parseDouble(tempStr[1]);
				metaloc.newPoint = temp;
			}

		}
	}

	// 解析完一个标签后将其名称修改为空字符串。
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		if (localName.equals("NewPoint"))
			parseResult.add(metaloc);
		// Clearing the tag stops whitespace between elements from being parsed as a point.
		eleTag = "";
	}
}
