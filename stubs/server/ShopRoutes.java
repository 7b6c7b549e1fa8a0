package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** The replacement backend's endpoints for the shop: products, exchange, orders and addresses, answered from state kept in memory. */
final class ShopRoutes {

    /** Balance field charged for a price type: 1 E-coupons, 2 gold, 4 points. */
    private static final String[] BALANCE = {null, "diamond", "gold", null, "score"};

    static void register(ReplacementServer server) {
        final List<JsonObject> products = new ArrayList<>();
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final Map<String, List<JsonObject>> draws = new HashMap<>();
        final Random random = new Random();
        final int[] nextRid = {1};

        // Demo products: name, price, price type, stock, type (1 virtual, 2 physical).
        Object[][] seed = {
                {"游戏月卡", 30, 1, 50, 1}, {"英雄皮肤兑换码", 60, 1, 20, 1}, {"电竞鼠标", 500, 2, 10, 2},
                {"机械键盘", 800, 2, 5, 2}, {"战队队服", 120, 1, 0, 2}};
        for (Object[] p : seed) {
            JsonObject product = new JsonObject();
            product.addProperty("shopId", products.size() + 1);
            product.addProperty("shopName", (String) p[0]);
            product.addProperty("pictureAddr", "");
            product.addProperty("price", (Integer) p[1]);
            product.addProperty("priceType", (Integer) p[2]);
            product.addProperty("amount", (Integer) p[3]);
            product.addProperty("type", (Integer) p[4]);
            products.add(product);
        }

        server.route("shop/getShopExchanges.json", call -> {
            // The market names the filters price_type and Sort, the sign-in screen moneyType and sortValue.
            int type = number(call.get("type"));
            int priceType = number(call.get("price_type").isEmpty() ? call.get("moneyType") : call.get("price_type"));
            int sort = number(call.get("Sort").isEmpty() ? call.get("sortValue") : call.get("Sort"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject product : products) {
                if ((type == 0 || type == product.get("type").getAsInt())
                        && (priceType == 0 || priceType == product.get("priceType").getAsInt())) {
                    rows.add(product);
                }
            }
            if (sort != 0) {
                Comparator<JsonObject> byPrice = Comparator.comparingInt(p -> p.get("price").getAsInt());
                rows.sort(sort == 1 ? byPrice : byPrice.reversed());
            }
            return page(call, rows);
        });
        server.route("shop/saveShopOrder.json", call -> {
            JsonObject user = server.user(call);
            String uuid = user.get("uuid").getAsString();
            JsonObject product = null;
            for (JsonObject p : products) {
                if (p.get("shopId").getAsString().equals(call.get("shopId"))) {
                    product = p;
                }
            }
            if (product == null) {
                throw new ReplacementServer.ApiError(400, "商品不存在");
            }
            if (product.get("amount").getAsInt() <= 0) {
                throw new ReplacementServer.ApiError(400, "库存不足");
            }
            int type = product.get("type").getAsInt();
            if (type == 2 && mine(addresses, uuid).isEmpty()) {
                throw new ReplacementServer.ApiError(400, "请先填写收货地址");
            }
            int price = product.get("price").getAsInt();
            int priceType = product.get("priceType").getAsInt();
            String balance = priceType < BALANCE.length ? BALANCE[priceType] : null;
            if (balance == null || user.get(balance).getAsInt() < price) {
                throw new ReplacementServer.ApiError(400, "余额不足");
            }
            user.addProperty(balance, user.get(balance).getAsInt() - price);
            product.addProperty("amount", product.get("amount").getAsInt() - 1);
            JsonObject order = order(nextRid[0]++, uuid, product.get("shopName").getAsString(), type, priceType, price);
            order.addProperty("exchangeKey", type == 1 ? key(random) : "");
            order.addProperty("exchangeAddr", type == 1 ? "游戏内兑换中心" : "");
            orders.add(order);
            return new JsonObject();
        });
        server.route("user/getShopOrders", call -> {
            String uuid = server.user(call).get("uuid").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : orders) {
                if (order.get("uuid").getAsString().equals(uuid) && matches(call, "type", order, "type")
                        && matches(call, "price_type", order, "priceType") && matches(call, "pay_state", order, "payState")
                        && matches(call, "order_state", order, "orderState")) {
                    rows.add(order);
                }
            }
            Collections.reverse(rows);
            return page(call, rows);
        });
        server.route("lottery/getOrderList", call -> {
            List<JsonObject> rows = new ArrayList<>(draws(server, call, draws, nextRid));
            Collections.reverse(rows);
            return page(call, rows);
        });
        server.route("lottery/getCodeList", call -> {
            for (JsonObject draw : draws(server, call, draws, nextRid)) {
                if (draw.get("rid").getAsString().equals(call.get("orderId"))) {
                    JsonObject codes = new JsonObject();
                    codes.addProperty("state", draw.get("winningState").getAsInt() == 0 ? 1 : 3);
                    codes.addProperty("time", draw.get("createTime").getAsLong());
                    codes.addProperty("winningNumber", "");
                    codes.add("lotteryOrderDetailDOList", draw.get("codes"));
                    return codes;
                }
            }
            throw new ReplacementServer.ApiError(400, "订单不存在");
        });

        server.route("user/getUserAddress.json", call -> page(call, mine(addresses, server.user(call).get("uuid").getAsString())));
        ReplacementServer.Route save = call -> {
            String uuid = server.user(call).get("uuid").getAsString();
            if (call.get("name").isEmpty() || call.get("phone").isEmpty() || call.get("address").isEmpty()) {
                throw new ReplacementServer.ApiError(400, "请填写完整的收货信息");
            }
            JsonObject address;
            if (call.get("rid").isEmpty()) {
                address = new JsonObject();
                address.addProperty("rid", nextRid[0]++);
                address.addProperty("creator", uuid);
                address.addProperty("createTime", System.currentTimeMillis());
                addresses.add(address);
            } else {
                address = find(addresses, uuid, call.get("rid"));
            }
            for (String key : new String[]{"name", "phone", "province", "city", "address", "postcode"}) {
                address.addProperty(key, call.get(key));
            }
            return new JsonObject();
        };
        server.route("user/saveUserAddress.json", save);
        server.route("user/updateUserAddress.json", save);
        server.route("user/deleteUserAddressId.json", call -> {
            addresses.remove(find(addresses, server.user(call).get("uuid").getAsString(), call.get("rid")));
            return new JsonObject();
        });
    }

    private static int number(String value) {
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    /** A filter sent as "0" or not at all lets every row through. */
    private static boolean matches(ReplacementServer.Call call, String param, JsonObject row, String field) {
        int wanted = number(call.get(param));
        return wanted == 0 || wanted == row.get(field).getAsInt();
    }

    /** One page of rows: offset is the 0-based page number, limit the page size. */
    private static JsonObject page(ReplacementServer.Call call, List<JsonObject> rows) {
        int offset = number(call.get("offset"));
        int limit = call.get("limit").isEmpty() ? 20 : number(call.get("limit"));
        JsonArray page = new JsonArray();
        for (int i = offset * limit; i < rows.size() && i < (offset + 1) * limit; i++) {
            page.add(rows.get(i));
        }
        JsonObject list = new JsonObject();
        list.addProperty("limit", limit);
        list.addProperty("offset", offset);
        list.addProperty("total", rows.size());
        list.add("rows", page);
        return list;
    }

    private static List<JsonObject> mine(List<JsonObject> addresses, String uuid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject address : addresses) {
            if (address.get("creator").getAsString().equals(uuid)) {
                rows.add(address);
            }
        }
        return rows;
    }

    private static JsonObject find(List<JsonObject> addresses, String uuid, String rid) {
        for (JsonObject address : mine(addresses, uuid)) {
            if (address.get("rid").getAsString().equals(rid)) {
                return address;
            }
        }
        throw new ReplacementServer.ApiError(400, "地址不存在");
    }

    private static JsonObject order(int rid, String uuid, String shopName, int type, int priceType, int price) {
        JsonObject order = new JsonObject();
        order.addProperty("rid", rid);
        order.addProperty("uuid", uuid);
        order.addProperty("orderNo", String.format("SO%08d", rid));
        order.addProperty("shopName", shopName);
        order.addProperty("pictureAddr", "");
        order.addProperty("type", type);
        order.addProperty("priceType", priceType);
        order.addProperty("payMoney", price);
        order.addProperty("priceType1", 0);
        order.addProperty("payMoney1", 0);
        order.addProperty("payState", 1);
        order.addProperty("orderState", 1);
        order.addProperty("winningState", 0);
        order.addProperty("exchangeKey", "");
        order.addProperty("exchangeAddr", "");
        order.addProperty("expressCompany", "");
        order.addProperty("expressNo", "");
        order.addProperty("createTime", System.currentTimeMillis());
        return order;
    }

    private static String key(Random random) {
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            key.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        }
        return key.toString();
    }

    /** The user's lucky-draw entries; the draws run on web pages, so each user starts with one demo entry. */
    private static List<JsonObject> draws(ReplacementServer server, ReplacementServer.Call call, Map<String, List<JsonObject>> draws, int[] nextRid) {
        String uuid = server.user(call).get("uuid").getAsString();
        List<JsonObject> mine = draws.get(uuid);
        if (mine == null) {
            JsonObject draw = order(nextRid[0]++, uuid, "幸运抽奖：电竞耳机", 2, 2, 10);
            JsonArray codes = new JsonArray();
            for (int i = 0; i < 3; i++) {
                JsonObject code = new JsonObject();
                code.addProperty("pos", i);
                code.addProperty("winningNumber", String.format("%08d", 10000000 + draw.get("rid").getAsInt() * 10 + i));
                codes.add(code);
            }
            draw.add("codes", codes);
            mine = new ArrayList<>(Collections.singletonList(draw));
            draws.put(uuid, mine);
        }
        return mine;
    }
}
