package com.elvalia.imagesketchlib.sketchdownloader;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * Stands in for the sketch server (POST /sketch/{token} with a multipart JPEG "image", answered
 * with an SVG sketch of it). It runs on this machine: it decodes the posted image and answers with
 * its outline as SVG, one filled 1-pixel-high rectangle per run of edge pixels (Sobel gradient
 * over a threshold), at the image's size.
 */
public final class SketchServer {

    private final HttpServer server;

    public SketchServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sketch/", exchange -> {
            byte[] body = readAll(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] answer;
            int status = 200;
            try {
                BufferedImage image = ImageIO.read(new ByteArrayInputStream(imagePart(body, contentType)));
                answer = outlineSvg(image).getBytes(StandardCharsets.UTF_8);
            } catch (Exception e) {
                answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
                status = 400;
            }
            exchange.getResponseHeaders().set("Content-Type", "image/svg+xml");
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    public String getHost() {
        return server.getAddress().getHostString();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The bytes of the multipart part named "image". */
    private static byte[] imagePart(byte[] body, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf("name=\"image\"");
        int start = text.indexOf("\r\n\r\n", part) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        byte[] data = new byte[end - start];
        System.arraycopy(body, start, data, 0, data.length);
        return data;
    }

    private static String outlineSvg(BufferedImage image) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[][] gray = new int[h][w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                gray[y][x] = (((rgb >> 16) & 255) * 299 + ((rgb >> 8) & 255) * 587 + (rgb & 255) * 114) / 1000;
            }
        }
        StringBuilder path = new StringBuilder();
        for (int y = 1; y < h - 1; y++) {
            int runStart = -1;
            for (int x = 1; x < w; x++) {
                boolean edge = x < w - 1 && isEdge(gray, x, y);
                if (edge && runStart < 0) {
                    runStart = x;
                } else if (!edge && runStart >= 0) {
                    path.append('M').append(runStart).append(' ').append(y)
                            .append('h').append(x - runStart).append("v1h-").append(x - runStart).append('z');
                    runStart = -1;
                }
            }
        }
        return "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"" + w + "\" height=\"" + h
                + "\" viewBox=\"0 0 " + w + " " + h + "\"><path d=\"" + path + "\"/></svg>";
    }

    private static boolean isEdge(int[][] g, int x, int y) {
        int gx = g[y - 1][x + 1] + 2 * g[y][x + 1] + g[y + 1][x + 1] - g[y - 1][x - 1] - 2 * g[y][x - 1] - g[y + 1][x - 1];
        int gy = g[y + 1][x - 1] + 2 * g[y + 1][x] + g[y + 1][x + 1] - g[y - 1][x - 1] - 2 * g[y - 1][x] - g[y - 1][x + 1];
        return gx * gx + gy * gy > 256 * 256;
    }
}
