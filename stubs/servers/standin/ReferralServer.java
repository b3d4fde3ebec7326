// Stand-in for the app maker's referral server (ReferralApiConstants.BASE_URL), which can't be had
// here. It serves every path in ReferralApiConstants with the JSON of data/referral/request and
// response, from its own in-memory accounts, orders, tasks and bonuses. Errors are an HTTP error
// status with {"code": n}, n from ReferralApiConstants.ErrorCode. Purchase verification stands for
// the store's check: it accepts only purchases made by a test through the billing stand-in
// (StandInStore). Run: java standin.ReferralServer PORT [SEED_JSON]
package standin;

import com.android.billingclient.api.StandInStore;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sylanex.mobile.refinst.data.referral.api.ReferralApiConstants;
import com.sylanex.mobile.refinst.data.referral.api.ReferralApiConstants.ErrorCode;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class ReferralServer {
    /** Currencies and order kinds, numbered as the app's entity.Currency types. */
    public static final int LIKES = 1;
    public static final int FOLLOWS = 2;
    /** Coins per ordered like / follower, indexed by currency. */
    public static final int[] RATE = {0, 2, 4};
    /** Coins for a done like / follow task, indexed by currency. */
    public static final int[] TASK_REWARD = {0, 1, 2};
    public static final int VIDEO_AD_REWARD = 10;

    /** Bonus ids 1..4; id 1 is the periodic (daily) one. Names are BonusType keys. */
    private static final String[] BONUS_NAMES = {"daily", "rate_app", "instagram", "telegram"};
    private static final int[] BONUS_AMOUNTS = {10, 20, 20, 20};
    /** Seconds a consumed daily bonus waits. */
    public int dailyBonusPeriod = 24 * 60 * 60;

    /** Shop items: market_id, currency, quantity, sale_quantity (the larger amount a pack gives on sale, 0 = none). */
    private static final String[] SHOP_IDS = {"likes_100", "likes_500", "follows_100", "follows_500"};
    private static final int[][] SHOP_ITEMS = {{LIKES, 100, 0}, {LIKES, 500, 600}, {FOLLOWS, 100, 0}, {FOLLOWS, 500, 600}};

    /** The keys an order, its tasks and its history entries carry, by kind. */
    private static final String[][] TARGET_KEYS = {{},
            {"post_id", "shortcode", "thumbnail", "display_url"},
            {"instagram_user_id", "instagram_user_name", "thumbnail", "display_url"}};

    static class Account {
        String instagramUserId;
        String code;
        String referrer = "";
        int[] coins = new int[3];
        long dailyBonusAt;
        final Set<Integer> usedBonuses = new HashSet<>();
        final Set<Integer> doneOrders = new HashSet<>();
        String notificationToken;
    }

    static class Order {
        int id;
        int kind;
        Account owner;
        ObjectNode target;
        int quantity;
        int complete;
        boolean removed;
    }

    static class Task {
        int id;
        Order order;
        Account account;
        boolean finished;
    }

    interface Call {
        ObjectNode answer(Account account, JsonNode body);
    }

    static class Failure extends RuntimeException {
        final ErrorCode code;

        Failure(ErrorCode code) {
            this.code = code;
        }
    }

    private final ObjectMapper json = new ObjectMapper();
    private final HttpServer server;
    private final Random random = new Random();
    private final Map<String, Call> calls = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final Map<Integer, Task> tasks = new HashMap<>();
    private final Set<String> verifiedPurchases = new HashSet<>();
    private int nextId = 1;

    public ReferralServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        // GET or POST alike: the method is not checked.
        on(ReferralApiConstants.PATH_SESSION_HANDSHAKE, (account, body) -> ok());
        on(ReferralApiConstants.PATH_ACCOUNTS_REFERRAL, this::referralData);
        on(ReferralApiConstants.PATH_REFER, this::refer);
        on(ReferralApiConstants.PATH_ACCOUNTS_BALANCE, this::balance);
        on(ReferralApiConstants.PATH_ORDER_LIKES, (account, body) -> order(account, body, LIKES));
        on(ReferralApiConstants.PATH_ORDER_FOLLOWS, (account, body) -> order(account, body, FOLLOWS));
        on(ReferralApiConstants.PATH_TASKS_LIKE, (account, body) -> task(account, LIKES));
        on(ReferralApiConstants.PATH_TASKS_FOLLOW, (account, body) -> task(account, FOLLOWS));
        on(ReferralApiConstants.PATH_TASKS_LIKE_COMPLETE, (account, body) -> finishTask(account, body, LIKES));
        on(ReferralApiConstants.PATH_TASKS_FOLLOW_COMPLETE, (account, body) -> finishTask(account, body, FOLLOWS));
        on(ReferralApiConstants.PATH_HISTORY_ORDERS_LIKES, this::likesHistory);
        on(ReferralApiConstants.PATH_HISTORY_ORDERS_FOLLOWS, this::followsHistory);
        on(ReferralApiConstants.PATH_HISTORY_ORDERS_LIKES_REMOVE, (account, body) -> removeOrder(account, body, LIKES));
        on(ReferralApiConstants.PATH_HISTORY_ORDERS_FOLLOWS_REMOVE, (account, body) -> removeOrder(account, body, FOLLOWS));
        on(ReferralApiConstants.PATH_ORDER_LIKES_CANCEL, (account, body) -> cancelOrder(account, body, LIKES));
        on(ReferralApiConstants.PATH_ORDER_FOLLOWS_CANCEL, (account, body) -> cancelOrder(account, body, FOLLOWS));
        on(ReferralApiConstants.PATH_BONUSES, this::bonuses);
        on(ReferralApiConstants.PATH_BONUSES_GET, this::consumeBonus);
        on(ReferralApiConstants.PATH_CONSUME_VIDEO_AD_REWARD, this::videoAdReward);
        on(ReferralApiConstants.PATH_SHOP_PURCHASES, this::shop);
        on(ReferralApiConstants.PATH_SHOP_VERIFY_PURCHASE, this::verifyPurchase);
        on(ReferralApiConstants.PATH_REGISTER_NOTIFICATION_TOKEN, this::registerToken);
    }

    public ReferralServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** For example "http://127.0.0.1:8082/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Reads {"referral": {"accounts": [{"instagram_user_id", "like_coins", "follow_coins",
     *  "likes_orders": [OrderLikesRequest JSON], "follows_orders": [OrderFollowersRequest JSON]}]}};
     *  seeded orders are not paid for. */
    public synchronized void seed(JsonNode root) {
        for (JsonNode node : root.path("referral").path("accounts")) {
            Account account = account(node.get("instagram_user_id").asText());
            account.coins[LIKES] = node.path("like_coins").asInt();
            account.coins[FOLLOWS] = node.path("follow_coins").asInt();
            for (JsonNode order : node.path("likes_orders")) {
                openOrder(account, order, LIKES);
            }
            for (JsonNode order : node.path("follows_orders")) {
                openOrder(account, order, FOLLOWS);
            }
        }
    }

    private void on(String path, Call call) {
        calls.put(path.replaceFirst("^/+", ""), call);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String text = InstagramServer.body(ex);
        try {
            JsonNode body = text.trim().isEmpty() ? json.createObjectNode() : json.readTree(text);
            if (path.equals(ReferralApiConstants.PATH_AUTH)) {
                send(ex, 200, authorize(body));
                return;
            }
            Call call = calls.get(path);
            if (call == null) {
                send(ex, 404, json.createObjectNode().put("code", ErrorCode.UNKNOWN_ERROR.getCode()));
                return;
            }
            Account account = null;
            List<String> headers = ex.getRequestHeaders().get(ReferralApiConstants.HEADER_KEY_ACCESS_TOKEN);
            for (String token : headers == null ? new ArrayList<String>() : headers) {
                if (tokens.containsKey(token)) account = tokens.get(token);
            }
            if (account == null) throw new Failure(ErrorCode.BAD_ACCESS_TOKEN);
            send(ex, 200, call.answer(account, body));
        } catch (Failure failure) {
            int status = failure.code == ErrorCode.BAD_ACCESS_TOKEN ? 401 : 400;
            send(ex, status, json.createObjectNode().put("code", failure.code.getCode()));
        } catch (IOException | RuntimeException e) {
            send(ex, 400, json.createObjectNode().put("code", ErrorCode.BAD_REQUEST_ARGS.getCode()));
        }
    }

    /** Signs in by Instagram user id, making the account on first sight. */
    private ObjectNode authorize(JsonNode body) {
        String instagramUserId = body.path("instagram_user_id").asText("");
        if (instagramUserId.isEmpty()) throw new Failure(ErrorCode.BAD_REQUEST_ARGS);
        String token = UUID.randomUUID().toString();
        tokens.put(token, account(instagramUserId));
        return ok().put("access_token", token);
    }

    private Account account(String instagramUserId) {
        Account account = accounts.get(instagramUserId);
        if (account == null) {
            account = new Account();
            account.instagramUserId = instagramUserId;
            account.code = newCode();
            accounts.put(instagramUserId, account);
        }
        return account;
    }

    private String newCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                code.append(letters.charAt(random.nextInt(letters.length())));
            }
            if (byCode(code.toString()) == null) return code.toString();
        }
    }

    private Account byCode(String code) {
        for (Account account : accounts.values()) {
            if (account.code.equals(code)) return account;
        }
        return null;
    }

    private ObjectNode referralData(Account account, JsonNode body) {
        int count = 0;
        for (Account other : accounts.values()) {
            if (other.referrer.equals(account.code)) count++;
        }
        return ok().put("referrals_count", count)
                .put("referrer_code", account.referrer)
                .put("referral_code", account.code);
    }

    private ObjectNode refer(Account account, JsonNode body) {
        Account referrer = byCode(body.path("referrer_code").asText(""));
        if (!account.referrer.isEmpty()) throw new Failure(ErrorCode.USER_IS_REFERRAL_ALREADY);
        if (referrer == null) throw new Failure(ErrorCode.NO_SUCH_REFERRAL_CODE);
        if (referrer == account) throw new Failure(ErrorCode.CANT_REFER_CODE);
        account.referrer = referrer.code;
        return ok();
    }

    private ObjectNode balance(Account account, JsonNode body) {
        return ok().put("follow_coin_rate", RATE[FOLLOWS])
                .put("follow_coins_amount", account.coins[FOLLOWS])
                .put("like_coin_rate", RATE[LIKES])
                .put("like_coins_amount", account.coins[LIKES]);
    }

    private ObjectNode order(Account account, JsonNode body, int kind) {
        int quantity = body.path("quantity").asInt();
        int cost = body.path("cost").asInt();
        if (quantity <= 0) throw new Failure(ErrorCode.BAD_REQUEST_ARGS);
        if (cost != quantity * RATE[kind]) throw new Failure(ErrorCode.BAD_ORDER_PRICE);
        if (account.coins[kind] < cost) throw new Failure(ErrorCode.NOT_ENOUGH_MONEY);
        openOrder(account, body, kind);
        account.coins[kind] -= cost;
        return ok();
    }

    private void openOrder(Account account, JsonNode body, int kind) {
        Order order = new Order();
        order.id = nextId++;
        order.kind = kind;
        order.owner = account;
        order.quantity = body.path("quantity").asInt();
        order.target = json.createObjectNode();
        for (String key : TARGET_KEYS[kind]) {
            if (!body.path(key).isTextual()) throw new Failure(ErrorCode.BAD_REQUEST_ARGS);
            order.target.put(key, body.get(key).asText());
        }
        orders.put(order.id, order);
    }

    /** Hands out the account's unfinished task, or a new one from another user's open order. */
    private ObjectNode task(Account account, int kind) {
        Task found = null;
        for (Task task : tasks.values()) {
            if (task.account == account && !task.finished && task.order.kind == kind && isOpen(task.order)) found = task;
        }
        for (Order order : orders.values()) {
            if (found == null && order.kind == kind && order.owner != account && isOpen(order)
                    && !account.doneOrders.contains(order.id)
                    && !order.target.path("instagram_user_id").asText().equals(account.instagramUserId)) {
                found = new Task();
                found.id = nextId++;
                found.order = order;
                found.account = account;
                tasks.put(found.id, found);
            }
        }
        if (found == null) throw new Failure(ErrorCode.NO_TASKS_AVAILABLE);
        ObjectNode answer = ok().put("profit", TASK_REWARD[kind]).put("id", found.id);
        answer.setAll(found.order.target);
        return answer;
    }

    private boolean isOpen(Order order) {
        return !order.removed && order.complete < order.quantity;
    }

    /** completed: "skip", "complete" or "fail" (or 0, 1, 2). Done credits the reward and advances the order. */
    private ObjectNode finishTask(Account account, JsonNode body, int kind) {
        Task task = tasks.get(body.path("task_id").asInt());
        if (task == null || task.account != account || task.finished || task.order.kind != kind) {
            throw new Failure(ErrorCode.CANT_FINISH_TASK);
        }
        task.finished = true;
        account.doneOrders.add(task.order.id);
        String state = body.path("completed").asText();
        if (state.equals("complete") || state.equals("1")) {
            if (!isOpen(task.order)) throw new Failure(ErrorCode.CANT_FINISH_TASK);
            task.order.complete++;
            account.coins[kind] += TASK_REWARD[kind];
        }
        return ok();
    }

    /** Own orders of a kind still in the history, newest first. */
    private List<Order> history(Account account, int kind) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.owner == account && order.kind == kind && !order.removed) list.add(0, order);
        }
        return list;
    }

    private ObjectNode historyEntry(ObjectNode entry, Order order) {
        entry.put("current_complete", order.complete).put("id", order.id).put("quantity", order.quantity);
        return entry.setAll(order.target);
    }

    private ObjectNode likesHistory(Account account, JsonNode body) {
        ObjectNode answer = ok();
        ArrayNode info = answer.putArray("info");
        for (Order order : history(account, LIKES)) {
            historyEntry(info.addObject(), order);
        }
        return answer;
    }

    /** HistoryFollowersResponse is one entry: the newest follows order; none gives {"code": 0}. */
    private ObjectNode followsHistory(Account account, JsonNode body) {
        List<Order> list = history(account, FOLLOWS);
        return list.isEmpty() ? ok() : historyEntry(ok(), list.get(0));
    }

    private Order ownOrder(Account account, JsonNode body, int kind) {
        Order order = orders.get(body.path("order_id").asInt());
        if (order == null || order.owner != account || order.kind != kind || order.removed) {
            throw new Failure(ErrorCode.BAD_REQUEST_ARGS);
        }
        return order;
    }

    private ObjectNode removeOrder(Account account, JsonNode body, int kind) {
        Order order = ownOrder(account, body, kind);
        if (order.complete < order.quantity) throw new Failure(ErrorCode.NOT_PERFORMED);
        order.removed = true;
        return ok();
    }

    /** Refunds 80% of the unfinished part, rounded down, as the app shows it. */
    private ObjectNode cancelOrder(Account account, JsonNode body, int kind) {
        Order order = ownOrder(account, body, kind);
        if (order.complete >= order.quantity) throw new Failure(ErrorCode.BAD_REQUEST_ARGS);
        account.coins[kind] += (int) Math.floor((order.quantity - order.complete) * RATE[kind] * 0.8);
        order.removed = true;
        return ok();
    }

    /** The daily bonus always shows, with the seconds until it is available and its period; a
     *  one-time bonus shows until consumed, with null delta_timestamp and pending. */
    private ObjectNode bonuses(Account account, JsonNode body) {
        long now = System.currentTimeMillis() / 1000;
        ObjectNode answer = ok();
        ArrayNode info = answer.putArray("info");
        for (int id = 1; id <= BONUS_NAMES.length; id++) {
            if (account.usedBonuses.contains(id)) continue;
            ObjectNode bonus = info.addObject()
                    .put("amount", BONUS_AMOUNTS[id - 1]).put("id", id).put("name", BONUS_NAMES[id - 1]);
            if (id == 1) {
                bonus.put("delta_timestamp", Math.max(0, account.dailyBonusAt - now)).put("pending", dailyBonusPeriod);
            } else {
                bonus.putNull("delta_timestamp").putNull("pending");
            }
        }
        return answer;
    }

    /** A bonus pays its amount in both coins. */
    private ObjectNode consumeBonus(Account account, JsonNode body) {
        int id = body.path("bonus_id").asInt();
        long now = System.currentTimeMillis() / 1000;
        if (id < 1 || id > BONUS_NAMES.length || account.usedBonuses.contains(id) || (id == 1 && now < account.dailyBonusAt)) {
            throw new Failure(ErrorCode.CANT_GET_BONUS);
        }
        if (id == 1) {
            account.dailyBonusAt = now + dailyBonusPeriod;
        } else {
            account.usedBonuses.add(id);
        }
        account.coins[LIKES] += BONUS_AMOUNTS[id - 1];
        account.coins[FOLLOWS] += BONUS_AMOUNTS[id - 1];
        return ok();
    }

    /** currency: "1" or a name with "like" pays like coins, "2" or a name with "follow" follow coins. */
    private ObjectNode videoAdReward(Account account, JsonNode body) {
        String currency = body.path("currency").asText("").toLowerCase();
        if (currency.equals("1") || currency.contains("like")) {
            account.coins[LIKES] += VIDEO_AD_REWARD;
        } else if (currency.equals("2") || currency.contains("follow")) {
            account.coins[FOLLOWS] += VIDEO_AD_REWARD;
        } else {
            throw new Failure(ErrorCode.BAD_REQUEST_ARGS);
        }
        return ok();
    }

    private ObjectNode shop(Account account, JsonNode body) {
        ObjectNode answer = ok();
        ArrayNode info = answer.putArray("info");
        for (int i = 0; i < SHOP_IDS.length; i++) {
            ObjectNode item = info.addObject().put("quantity", SHOP_ITEMS[i][1]).put("currency", SHOP_ITEMS[i][0])
                    .put("id", i + 1).put("market_id", SHOP_IDS[i]);
            if (SHOP_ITEMS[i][2] > 0) {
                item.put("sale_quantity", SHOP_ITEMS[i][2]);
            } else {
                item.putNull("sale_quantity");
            }
        }
        return answer;
    }

    /** Accepts a token once, and only if the billing stand-in's ledger has it for that product. */
    private ObjectNode verifyPurchase(Account account, JsonNode body) {
        String productId = body.path("product_id").asText("");
        String token = body.path("purchase_token").asText("");
        for (int i = 0; i < SHOP_IDS.length; i++) {
            if (SHOP_IDS[i].equals(productId) && StandInStore.isPurchased(productId, token) && verifiedPurchases.add(token)) {
                account.coins[SHOP_ITEMS[i][0]] += Math.max(SHOP_ITEMS[i][1], SHOP_ITEMS[i][2]);
                return ok();
            }
        }
        throw new Failure(ErrorCode.DATA_VALIDATION_ERROR);
    }

    private ObjectNode registerToken(Account account, JsonNode body) {
        if (!body.path("token").isTextual()) throw new Failure(ErrorCode.BAD_REQUEST_ARGS);
        account.notificationToken = body.get("token").asText();
        return ok();
    }

    private ObjectNode ok() {
        return json.createObjectNode().put("code", ReferralApiConstants.ResponseCode.OK.getCode());
    }

    private void send(HttpExchange ex, int status, ObjectNode node) throws IOException {
        InstagramServer.send(ex, status, "application/json", json.writeValueAsBytes(node));
    }

    public static void main(String[] args) throws IOException {
        ReferralServer server = new ReferralServer(Integer.parseInt(args[0]));
        if (args.length > 1) {
            server.seed(new ObjectMapper().readTree(new File(args[1])));
        }
        System.out.println("Referral stand-in at " + server.start().baseUrl());
    }
}
