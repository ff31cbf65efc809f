// Stand-in for the app's backend: search, the goods catalogue, goods on videos, hot areas and shared goods.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Dashboard/FetchSearchVideos; MallVideo/*; MallPt/DecryptInfo, GetPtGoodsInfo. */
public final class Search {
    public static final class Goods {
        public int id, categoryId, total = 100, sales, sortCode;
        public String title, thumbUrl = "", createTime, shopUid = "";
        public double price, marketPrice;
    }

    public final List<Map<String, Object>> categories = new ArrayList<>();
    public final List<Goods> goods = new ArrayList<>();
    /** Keyword -> times searched. */
    public final Map<String, Integer> keywords = new LinkedHashMap<>();
    public final List<Map<String, Object>> areas = new ArrayList<>();

    Search(Server s) {
        State st = s.state;
        Videos videos = s.area(Videos.class);
        String[] cats = {"美食", "服饰", "数码", "家居"};
        for (int i = 0; i < cats.length; i++) categories.add(Env.map("id", i + 1, "name", cats[i], "description", cats[i] + "好物"));
        String[][] items = {{"1", "手工牛肉酱", "39.9"}, {"2", "纯棉短袖T恤", "59"}, {"3", "蓝牙耳机", "199"}, {"4", "北欧台灯", "89"}, {"1", "云南小粒咖啡", "49"}};
        for (String[] it : items) {
            Goods g = new Goods();
            g.id = goods.size() + 1;
            g.categoryId = Integer.parseInt(it[0]);
            g.title = it[1];
            g.price = Double.parseDouble(it[2]);
            g.marketPrice = Math.round(g.price * 1.3);
            g.createTime = st.now();
            goods.add(g);
        }
        for (int i = 0; i < videos.videos.size(); i++) videos.videos.get(i).goodsIds.add(goods.get(i % goods.size()).id);
        String[][] cities = {{"110100", "北京", "beijing", "116.40", "39.90"}, {"310100", "上海", "shanghai", "121.47", "31.23"},
                {"440100", "广州", "guangzhou", "113.26", "23.13"}, {"440300", "深圳", "shenzhen", "114.06", "22.54"}};
        for (String[] c : cities) areas.add(Env.map("id", Integer.parseInt(c[0]), "name", c[1], "pinyin", c[2], "parentId", 0, "layer", 2,
                "longitude", Double.parseDouble(c[3]), "latitude", Double.parseDouble(c[4]), "location", c[1]));

        s.post("api/Dashboard/FetchSearchVideos", r -> {
            count(r.str("keyword"));
            return Env.ok(videos.list(r, Paging.byTime(videos.visible(r).stream().filter(v -> r.str("keyword").isEmpty() || v.videoTitle.contains(r.str("keyword")))
                    .filter(v -> inArea(r, v)).collect(Collectors.toList()), v -> v.createTime, r)));
        });
        s.post("api/MallVideo/FetchVideoGoods", r -> {
            count(r.str("keyword"));
            return Env.ok(videos.list(r, Paging.byTime(videos.visible(r).stream().filter(v -> inArea(r, v) && v.goodsIds.stream()
                    .map(this::goods).anyMatch(g -> g != null && (r.str("categoryId").matches("|0|" + g.categoryId))
                            && (r.str("keyword").isEmpty() || g.title.contains(r.str("keyword")) || v.videoTitle.contains(r.str("keyword")))))
                    .collect(Collectors.toList()), v -> v.createTime, r)));
        });
        s.get("api/MallVideo/GetCategoryList", r -> Env.ok(categories));
        s.post("api/MallVideo/GetHotKeywords", r -> Env.ok(keywords.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10)
                .map(e -> Env.map("keyword", e.getKey(), "frequency", String.valueOf(e.getValue()))).collect(Collectors.toList())));
        s.post("api/MallVideo/FetchVideoUsers", r -> {
            String k = r.str("keyword");
            count(k);
            return Env.ok(st.users.values().stream().filter(u -> !k.isEmpty() && (u.nickName.contains(k) || k.equals(u.xldCode) || k.equals(u.userCode)))
                    .map(u -> Social.fan(st, u, r.user == null ? null : r.user.uid, u.registrationDate)).collect(Collectors.toList()));
        });
        s.post("api/MallVideo/FindSeachVideoGoodsList", r -> Paging.byIndex(goods.stream()
                .filter(g -> g.title.contains(r.str("seachKeyword")) && (!r.bool("hasSeachMyGoods") || r.user != null && g.shopUid.equals(r.user.uid)))
                .map(g -> item(r, g)).collect(Collectors.toList()), r));
        s.post("api/MallVideo/FindVideoGoodsList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : r.str("goodsIds").split("[,\\s]+")) if (id.matches("\\d+") && goods(Integer.parseInt(id)) != null) out.add(item(r, goods(Integer.parseInt(id))));
            return Env.ok(out);
        });
        s.get("api/MallVideo/GetHotAreas", r -> Env.ok(areas));
        s.get("api/MallPt/DecryptInfo", r -> {
            String plain;
            try {
                plain = new String(Base64.getUrlDecoder().decode(r.str("msg")), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                plain = "";
            }
            Env.check(plain.matches("pt:\\d+") && goods(Integer.parseInt(plain.substring(3))) != null, "无效的二维码");
            return Env.ok(plain.substring(3));
        });
        s.get("api/MallPt/GetPtGoodsInfo", r -> {
            Goods g = r.str("id").matches("\\d+") ? goods(Integer.parseInt(r.str("id"))) : null;
            Env.check(g != null, "商品不存在");
            return Env.ok(Env.map("code", Env.OK, "id", String.valueOf(g.id), "shopGoodsInfoApiDto", Env.map("id", String.valueOf(g.id), "title", g.title,
                    "marketPrice", g.marketPrice, "price", g.price, "originalPrice", g.marketPrice, "thumbUrl", picture(st, g), "ossDomain", r.host + "files/")));
        });
    }

    /** The goods' picture, served under files/ like an upload; its key, relative to the files domain. */
    private static String picture(State st, Goods g) {
        State.FileRec f = st.files.computeIfAbsent("goods-" + g.id, k -> new State.FileRec());
        if (f.bytes == null) {
            f.uid = "goods-" + g.id;
            f.key = f.name = "goods/" + g.id + ".png";
            f.type = "image/png";
            f.bytes = png(0x3366CC + g.id * 0x202020);
        }
        return f.key;
    }

    private static byte[] png(int rgb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) for (int y = 0; y < 40; y++) img.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The text a shared goods QR code carries, which DecryptInfo turns back into the goods id. */
    public static String shareCode(int goodsId) {
        return Base64.getUrlEncoder().encodeToString(("pt:" + goodsId).getBytes(StandardCharsets.UTF_8));
    }

    private void count(String keyword) { if (!keyword.isEmpty()) keywords.merge(keyword, 1, Integer::sum); }

    private static boolean inArea(Req r, Videos.Video v) { return r.str("areaId").matches("|0|" + java.util.regex.Pattern.quote(v.areaId)); }

    Goods goods(int id) {
        for (Goods g : goods) if (g.id == id) return g;
        return null;
    }

    /** A goods item with the fields both VideoGoodListBean and GoodsBean read. */
    private static Map<String, Object> item(Req r, Goods g) {
        return Env.map("id", g.id, "goodsId", g.id, "title", g.title, "shortTitle", g.title, "price", g.price, "minPrice", g.price, "maxPrice", g.price,
                "marketPrice", g.marketPrice, "marketMinPrice", g.marketPrice, "marketMaxPrice", g.marketPrice, "originalPrice", g.marketPrice,
                "total", g.total, "sales", g.sales, "sortCode", g.sortCode, "createTime", g.createTime, "thumbUrl", g.thumbUrl, "thumb", g.thumbUrl,
                "cateId", g.categoryId, "isSale", true, "isCheck", false);
    }
}
