// Stand-in for the app's backend: the dictionaries of Common/GetDictDatas (enum type -> value -> label).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class Dict {
    static final Map<String, Map<String, Object>> ENUMS = new LinkedHashMap<>();

    static {
        add("gender", "0", "保密", "1", "男", "2", "女");
        add("investmentGrade", "1", "青铜", "2", "白银", "3", "黄金", "4", "铂金", "5", "钻石");
        add("honorLevel", "0", "普通会员", "1", "一星达人", "2", "二星达人", "3", "三星达人");
        add("robotStatus", "1", "运行中", "2", "已失效");
        add("sendDetailStatus", "0", "处理中", "1", "发送中", "2", "已发送", "3", "发送失败");
        add("walletAuditLogType", "1", "转账转出", "2", "转账转入", "3", "充值", "4", "提币", "5", "兑换转出", "6", "兑换转入",
                "7", "提现", "8", "购买机器人", "9", "挖矿收益", "10", "实名奖励", "11", "推荐奖励", "12", "提现退回",
                "13", "点赞贡献", "14", "评论贡献");
    }

    private static void add(String type, String... valueLabels) {
        Map<String, Object> entries = new LinkedHashMap<>();
        for (int i = 0; i + 1 < valueLabels.length; i += 2)
            entries.put(valueLabels[i], Env.map("code", valueLabels[i], "value", valueLabels[i], "name", valueLabels[i + 1]));
        ENUMS.put(type, entries);
    }

    static String label(String type, int value) {
        Object e = ENUMS.get(type).get(String.valueOf(value));
        return e == null ? "" : (String) ((Map<?, ?>) e).get("name");
    }
}
