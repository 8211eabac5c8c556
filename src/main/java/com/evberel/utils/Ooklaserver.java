/*
 * Downloads the server list as XML on a background task and turns it into OoklaServersTable rows.
 * doInBackground calls getServer, which fetches the document with an HTTP GET, keeps the raw text
 * in XmlResponse and returns it. A caller then passes that text and a file path to
 * ooklaServerList, which writes the text to disk, parses the file and caches the rows for
 * getOoklaServerList. Both statics are shared by every instance, so the last fetch and the last
 * parse win.
 */
package com.evberel.utils;

import android.os.AsyncTask;
import android.util.Log;

import com.evberel.data.model.realDatabase.OoklaServersTable;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.commons.io.FileUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class Ooklaserver extends AsyncTask<String, String, String> {

    private static String OOKLA_SERVER_URL = "https://c.speedtest.net/speedtest-servers-static.php";
    public  static String XmlResponse ;
    /**
     * Null until ooklaServerList has run; after that it holds that call's list, which is partial
     * or empty if parsing stopped on a caught exception.
     */
    private  static List<OoklaServersTable> ooklaServersTable;

    public static List<OoklaServersTable> getOoklaServerList(){
        return  ooklaServersTable ;
    }


    @Override
    protected String doInBackground(String... strings) {
        try {
            // An IOException from connecting or reading makes the task result null rather than an
            // exception.
            return getServer() ;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null ;


    }

    /**
     * make and execute a get request to ooksa servers and return a string of the xml file
     * @return
     * @throws IOException
     */
    public static String getServer() throws IOException {
        StringBuilder result = new StringBuilder();
        // If a system property with this name is set, it replaces the built-in address.
        URL url = new URL(System.getProperty("imnos.speedtest.servers.url", OOKLA_SERVER_URL));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        BufferedReader rd = null;
        try {
            conn.setRequestMethod("GET");
            rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line;
            // readLine drops the line breaks, so the stored text is the document joined into one
            // line.
            while ((line = rd.readLine()) != null) {
                System.out.println(line);
                result.append(line);
            }
        } finally {
            if (rd != null) {
                rd.close();
            }
            conn.disconnect();
        }
        XmlResponse = result.toString() ;
        return result.toString();
    }



    /**
     * Writes the XML string to a file, iterates through its server elements and puts them in a list
     * @param xmlString
     * @param filename
     * @return a list of ookla object
     */
    public static List<OoklaServersTable> ooklaServerList(String xmlString, String filename) {

        List<OoklaServersTable> ooklaServersTableList = new ArrayList<>();
        File file =new File(filename);
        try {
            // The text is parsed from this file, not from memory, so filename must be writable; a
            // failed write lands in the IOException branch and caches an empty list.
            FileUtils.writeStringToFile(file,xmlString);
            DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            try {
                // These two features turn off loading of external general and parameter entities;
                // a parser that rejects them is used with its defaults.
                builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
                // the platform parser does not support these features
            }
            DocumentBuilder builder = builderFactory.newDocumentBuilder();
            Document document = builder.parse(file);
            document.getDocumentElement().normalize();
            XPath xPath = XPathFactory.newInstance().newXPath();
            // Selects each server element under settings/servers; any other layout yields zero
            // nodes and an empty list.
            NodeList mainNode = (NodeList) xPath.compile("/settings/servers/server").evaluate(document, XPathConstants.NODESET);
            for (int i = 0; i < mainNode.getLength(); i++) {
                Node node = mainNode.item(i);
                OoklaServersTable ooklaServersObjectModel = new OoklaServersTable();

                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    Element property = (Element) node;
                    // The id is the node's position in the result, e.g. 0 for the first server,
                    // while the id attribute goes to idOokla.
                    ooklaServersObjectModel.setId(i);
                    ooklaServersObjectModel.setUrl(property.getAttribute("url"));
                    // A missing or non-numeric lat, lon or id throws NumberFormatException, which
                    // no catch block handles, so it reaches the caller and the cache keeps its old
                    // value.
                    ooklaServersObjectModel.setLat(Double.parseDouble(property.getAttribute("lat")));
                    ooklaServersObjectModel.setLon(Double.parseDouble(property.getAttribute("lon")));
                    ooklaServersObjectModel.setName(property.getAttribute("name"));
                    ooklaServersObjectModel.setCountry(property.getAttribute("country"));
                    ooklaServersObjectModel.setCc(property.getAttribute("cc"));
                    ooklaServersObjectModel.setSponsor(property.getAttribute("sponsor"));
                    ooklaServersObjectModel.setIdOokla(Integer.parseInt(property.getAttribute("id")));
                    ooklaServersObjectModel.setUrl2(property.getAttribute("url"));
                    ooklaServersObjectModel.setHost(property.getAttribute("host"));

                }
                ooklaServersTableList.add(ooklaServersObjectModel);


            }

        } catch (java.io.IOException ex) {
            Log.d("###", "file deleted");
            ex.printStackTrace();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (XPathExpressionException e) {
            e.printStackTrace();
        }

        ooklaServersTable = ooklaServersTableList;
        return ooklaServersTableList;
    }
}
