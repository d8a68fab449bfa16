package com.elvalia.stickerlibdata.data.remote;

import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Stands in for the sticker content server (ServiceProvider.API_URL): it runs on this machine on
 * 127.0.0.1 and serves sticker_categories.json (no remote categories), sticker_market.json (one
 * free pack, "Hearts", of one collection), collection/hearts/501.json (two stickers) and the
 * sticker pictures as plain red PNGs; under FONTS_PATH (FontRepository.REMOTE_JSON_URL) it serves
 * fonts_data_v2.json (one free market font, "Serif", in a market of its own) and that font's file,
 * a copy of DejaVu Serif (src/test/resources/market_fonts/serif.ttf).
 */
public final class StickerContentServer {

    public static final String BASE_PATH = "/stickerkeyboard/v2/";
    public static final String MARKET_GROUP_ID = "market_hearts";
    public static final String CATEGORY_ID = "100";
    public static final int COLLECTION_ID = 501;
    public static final int STICKER_COLOR = 0xFFE53935;
    public static final String FONTS_PATH = "/fontslibdata_v2/";
    public static final String FONT_ID = "market_serif";

    private final HttpServer server;

    public StickerContentServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            path = path.startsWith(BASE_PATH) ? path.substring(BASE_PATH.length()) : path;
            byte[] answer;
            String type = "application/json";
            int status = 200;
            if (path.equals("sticker_categories.json")) {
                answer = "[]".getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("sticker_market.json")) {
                answer = marketJson().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("collection/hearts/" + COLLECTION_ID + ".json")) {
                answer = collectionJson().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals(FONTS_PATH + "fonts_data_v2.json")) {
                answer = fontsJson().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals(FONTS_PATH + "fonts/serif.ttf")) {
                answer = StickerContentServer.class.getResourceAsStream("/market_fonts/serif.ttf").readAllBytes();
                type = "font/ttf";
            } else if (path.startsWith("stickers/") && path.endsWith(".png")) {
                answer = png();
                type = "image/png";
            } else {
                answer = new byte[0];
                status = 404;
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    /** The base URL to give ServiceProvider.API_URL. */
    public String getApiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    /** The font list's URL to give FontRepository.REMOTE_JSON_URL. */
    public String getFontsUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + FONTS_PATH + "fonts_data_v2.json";
    }

    public void stop() {
        server.stop(0);
    }

    private String marketJson() {
        String images = getApiUrl() + "stickers/";
        return "[{\"marketGroupId\":\"" + MARKET_GROUP_ID + "\","
                + "\"marketGroupPreviewImage\":\"" + images + "preview.png\","
                + "\"marketDetailCoverImage\":\"" + images + "cover.png\","
                + "\"fontAvailableType\":\"free\","
                + "\"stickerCategory\":{\"categoryId\":\"" + CATEGORY_ID + "\","
                + "\"collectionMetadataList\":[{\"collectionId\":" + COLLECTION_ID + ",\"collectionFolderName\":\"hearts\",\"isNew\":true}],"
                + "\"categoryIndex\":7,\"categoryName\":\"Hearts\",\"iconUrl\":\"" + images + "icon.png\","
                + "\"displayType\":\"grid\",\"spanCount\":4,\"ABGroup\":[],\"availableAppTypes\":[\"PHOTO\",\"VIDEO\"]}}]";
    }

    private String fontsJson() {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        return "{\"fonts\":[{\"fontId\":\"" + FONT_ID + "\",\"fontName\":\"Serif\",\"fontAvailableType\":\"FREE\","
                + "\"fontUri\":\"" + base + FONTS_PATH + "fonts/serif.ttf\",\"displayListType\":\"MARKET\"}],"
                + "\"markets\":[{\"marketGroupId\":\"" + FONT_ID + "\",\"marketGroupName\":\"Serif\",\"marketAvailableType\":\"FREE\","
                + "\"marketGroupPreviewImage\":\"" + getApiUrl() + "stickers/font_preview.png\","
                + "\"marketDetailCoverImage\":\"" + getApiUrl() + "stickers/font_cover.png\","
                + "\"marketDetailImages\":[],\"marketGroupItemIds\":[\"" + FONT_ID + "\"]}]}";
    }

    private String collectionJson() {
        String images = getApiUrl() + "stickers/";
        return "{\"collectionId\":" + COLLECTION_ID + ",\"isPremium\":false,\"collectionName\":\"Hearts\","
                + "\"collectionStickers\":[{\"stickerUrl\":\"" + images + "heart_1.png\"},{\"stickerUrl\":\"" + images + "heart_2.png\"}],"
                + "\"availableAppTypes\":[\"PHOTO\",\"VIDEO\"],\"localeNames\":[]}";
    }

    private static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new Color(STICKER_COLOR, true));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
