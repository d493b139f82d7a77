/*
 * Static helper; nested calls build the tree from the inside out, since each inner AddNode returns
 * its string first.
 */
package com.ht.connected.home.mobile.presentation.sip_call.util;

/**
 * Builds the XML text the SIP library reads, one element at a time. AddNode("Port",
 * AddNode("SIP_Port", "5060")) gives "<Port><SIP_Port>5060</SIP_Port></Port>". The contents are
 * joined as they are, so a child node keeps its markup; a null content counts as empty.
 */
public class XMLWriter {

    private XMLWriter() {
    }

    public static String AddNode(String name, String... contents) {
        StringBuilder sb = new StringBuilder();
        sb.append('<').append(name).append('>');
        // With no contents the result is an empty element, for example AddNode("A") gives
        // "<A></A>".
        if (contents != null) {
            for (String content : contents) {
                if (content != null) {
                    sb.append(content);
                }
            }
        }
        sb.append("</").append(name).append('>');
        return sb.toString();
    }
}
