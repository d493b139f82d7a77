package kr.co.bellelio.hnt_phonelib.manager;

import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Pull Parser를 사용한 XML 파서.
 */

public class XMLParserWithPullParser {
    //Class_method============================
    //<editor-fold desc="Class_method">

    public static Object XMLParser_FillFields(Object fieldInstance, String startTag, XmlPullParser parser, IFieldSetter... fieldSetter) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
        // Fills the fields of fieldInstance from the element the parser is on. When startTag is
        // non-null, it first moves to the first startTag element, and returns null only when that
        // tag is never reached.
        ArrayList<IFieldSetter> fieldSetterList = new ArrayList<>();

        if(startTag != null) {
            if (XML_IsTagExist(startTag, parser) != true) return null;
        }

        // Each setter is bound to the target object before parsing, so setField can write into it.
        for (IFieldSetter field : fieldSetter) {
            field.setInstance(fieldInstance);
            fieldSetterList.add(field);
        }

        if(setField(0, parser, fieldSetterList)) {
            return fieldInstance;
        }else{// only fail case
            // setField removes setters from this list as it fills them, so on failure only the
            // still-pending ones are reset to defaults; fields already filled keep their parsed
            // values.
            for (IFieldSetter field : fieldSetterList) {
                field.setFieldAsDefault();
            }
            return fieldInstance;
        }
    }

    /**
     * Builds a new parser over xmlData and fills the fields in one call. Namespace processing is
     * off, so tag names are matched with any prefix included, for example "a:b".
     */
    public static Object XMLParser_FillFields_Once(Object fieldInstance, String startTag, String xmlData, IFieldSetter... fieldSetter) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
        ByteArrayInputStream stream = new ByteArrayInputStream(xmlData.getBytes());
        XmlPullParser parser = Xml.newPullParser(); //XmlPullParser 생성

        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        parser.setInput(stream, "UTF-8");

        // Positions the parser on the root START_TAG; nextTag throws if the first non-whitespace
        // event is not a tag.
        parser.nextTag(); // moves the parser's focus to next event, and returns the type of the current event

        return XMLParser_FillFields(fieldInstance, startTag, parser, fieldSetter);
    }

    /**
     * Skips the whole element the parser is on, including nested children. Must start on a
     * START_TAG and ends on its matching END_TAG. For <a><b/></a>, depth goes 1, 2, 1, 0.
     */
    private static void XMLParser_skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }

    /**
     * Reads only a plain text element <Tag>text</Tag> at the current position. Returns null for an
     * empty element, a child element or a mismatched closing tag, and the parser has still
     * advanced in those cases.
     */
    public static String XML_GetValueStringCurrent(String Tag, XmlPullParser parser) throws IOException, XmlPullParserException {
        if (parser.getEventType() == XmlPullParser.START_TAG && Tag.equals(parser.getName())) {
            int next = parser.next();
            if (next == XmlPullParser.TEXT) {
                String strValue = parser.getText();
                next = parser.next();
                if (next == XmlPullParser.END_TAG && Tag.equals(parser.getName())) {
                    // On success the parser is left on the closing tag.
                    return strValue;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Scans forward to the next Tag element, skipping the current event, and leaves the parser on
     * its text. Returns null at end of document.
     */
    static String XML_GetValueStringNext(String Tag, XmlPullParser parser) throws IOException, XmlPullParserException {
        do {
            int next = parser.next();
            if (next == XmlPullParser.END_DOCUMENT){
                return null;
            }else{
                if(next == XmlPullParser.START_TAG && Tag.equals(parser.getName())) {
                    if(parser.next() == XmlPullParser.TEXT) {
                        return parser.getText();
                    }else {
                        // Also returned when a child tag comes before any text; the parser then
                        // stays on that event.
                        return "";//TAG만 존재하고 VALUE가 빈 경우
                    }
                }
            }
        } while (true);
    }

    /**
     * Checks the current event first, so a parser already on Tag returns true without moving.
     * Leaves the parser on the matching START_TAG; parse errors are reported as false.
     */
    static boolean XML_IsTagExist(String Tag, XmlPullParser parser){
        try {
            int next;
            do {
                next = parser.getEventType();
                if (next == XmlPullParser.END_DOCUMENT) {
                    return false;
                } else if (next == XmlPullParser.START_TAG && Tag.equals(parser.getName())) {
                    return true;
                }
                parser.next();
            } while (true);
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Recursive walk where tagLevel indexes each setter's tag path for the children of the current
     * element. Must start on a START_TAG. Returns false at end of document, and true once the
     * element closes with only repeatable custom setters left.
     */
    private static boolean setField(int tagLevel, XmlPullParser parser, ArrayList<IFieldSetter> fieldSetterList) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException {
        if(fieldSetterList.size() <= 0) {
            return true;
        }

        if (parser.getEventType() != XmlPullParser.START_TAG) {
            return false;
        }

        // A lone custom setter whose path ends at this level takes over parsing of the whole
        // element.
        if (fieldSetterList.size() == 1){
            IFieldSetter fieldSetter = fieldSetterList.get(0);
            ICustomSetter customSetter = fieldSetter.getCustomSetter();
            if(customSetter != null) {
                if(fieldSetter.getTagPath_Size() == tagLevel) {//tag에 depth가 남지 않은 상태
                    if(customSetter.setField(fieldSetter, parser) == true) {//customSetter에 완료를 맡기면 알아서 처리된다.
                        if(customSetter.isRepeatable() == false) {
                            fieldSetterList.remove(fieldSetter);//isRepeatable의 값이 true 일때는 remove 되지 않는다.
                        }
                        return true;
                    }else{
                        return false;//customSetter end
                    }
                }
            }
        }

        // Name of the element whose text and children this call handles.
        String curTag = parser.getName();//Tag name이 수신된다.
        do {
            int next = parser.next();
            if (next == XmlPullParser.END_DOCUMENT) {
                return false;
            }

            if (next == XmlPullParser.START_TAG) {
                String nextTag = parser.getName();// parser.next() == XmlPullParser.START_TAG 이므로 parser.getName()의 값은 nextTag 이다.
                ArrayList<IFieldSetter> fieldNext = new ArrayList<>();

                for (IFieldSetter fieldSetter : fieldSetterList) {
                    if(fieldSetter.getTagPath_Size() > tagLevel) {
                        if (fieldSetter.getTagPath_Tag(tagLevel).equals(nextTag)) {// setField의 path 중 nextTag가 들어있는 fieldSetter만 검색한다. fieldSetter는 여러개 일 수 있다.
                            fieldNext.add(fieldSetter);
                        }
                    }
                }

                if (fieldNext.size() > 0) {// nextTag가 들어 있는 fieldSetter만 재귀하여 처리된다.
                    for (IFieldSetter fieldSetter : fieldNext) {
                        fieldSetterList.remove(fieldSetter);//재귀에서 처리되는 동안 fieldSetterList에서 반드시 제거되어야 함.
                    }
                    // If the recursion fails, the setters in fieldNext are not put back and are no
                    // longer searched for at this level.
                    if(setField(tagLevel + 1, parser, fieldNext)){//fieldNext가 성공일 때만 fieldSetterList로 되돌린다.
                        if (fieldNext.size() > 0) {//처리 후 남은 fieldSetter(repeat)는 다시 사용된다.
                            for (IFieldSetter fieldSetter : fieldNext) {
                                fieldSetterList.add(fieldSetter);
                            }
                        }
                    }
                }else{
                    XMLParser_skip(parser);//not found tag = nextTag 는 데이터 처리를 하지 않고 skip 된다.
                }
            } else if (next == XmlPullParser.END_TAG) {
                // Stays on the closing tag, so the caller's next() reads the event after it.
                if(fieldSetterList.size() == 0) {
                    return true;//set all fields.
                }
                for (IFieldSetter fieldSetter : fieldSetterList) {//fieldSetter가 남아 있는 경우, 모두 repeat인 경우에만 성공이다.
                    ICustomSetter customSetter = fieldSetter.getCustomSetter();
                    if(customSetter == null) {
                        return false;
                    }else{
                        if(customSetter.isRepeatable() == false) {
                            return false;
                        }
                    }
                }
                return true;
            } else if (next == XmlPullParser.TEXT && tagLevel > 0) {// tagLevel이 0이면 tag가 하나도 처리되지 않은 상태이므로 value와 연관이 없다.
                String Value = parser.getText();
                for (IFieldSetter fieldSetter : fieldSetterList) {
                    if(fieldSetter.getTagPath_Size() == tagLevel) {
                        if (fieldSetter.getTagPath_Tag(tagLevel - 1).equals(curTag)) {// curTag = fieldSetter.getTagPath_Tag(tagLevel - 1)이면 value가 매칭된 경우.
                            fieldSetter.setField(Value);
                            ICustomSetter customSetter = fieldSetter.getCustomSetter();
                            if(customSetter == null) {
                                // Every branch that removes a setter breaks straight after, so the
                                // for-each never continues over a list it has modified.
                                fieldSetterList.remove(fieldSetter);
                            }else{
                                if(customSetter.isRepeatable() == true) {//Repeat processing fieldSetter
                                    /*
                                        repeat인 경우 remove 되지 않는다.
                                        custom fieldSetter의 repeat 값을 정상적으로 처리하려면 반드시 value가 연속되어야 한다.
                                     */
                                    break;
                                }else {//non repeat
                                    fieldSetterList.remove(fieldSetter);
                                    break;
                                }
                            }
                            break;//current tagLevel only one fieldSetter processing
                        }
                    }
                }
            }
        } while(true);
    }
    //</editor-fold>

    //<editor-fold desc="Interface">
    public interface IFieldSetter {
        void setInstance(Object instance) throws NoSuchFieldException;

        int getTagPath_Size();
        String getTagPath_Tag(int index);

        ICustomSetter getCustomSetter();

        boolean setField(String strValue) throws IllegalAccessException;
        void setFieldAsDefault() throws IllegalAccessException;
    }

    public interface ICustomSetter {
        boolean isRepeatable();
        boolean setField(IFieldSetter fieldSetter, XmlPullParser parser) throws IOException, IllegalAccessException, NoSuchFieldException, XmlPullParserException;
    }
    //</editor-fold>
}
