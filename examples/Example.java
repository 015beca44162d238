/*
 * Runs two string rules over the command-line arguments through a Checker, then prints every
 * anomaly, the arguments that have any, and each argument's own anomaly list.
 */
import java.util.List;
import java.util.function.Predicate;
import org.dorvolin.tools.checker.*;

public class Example {

    record Rule(String name, Predicate<String> fails) implements Check<String> {
        @Override
        public List<Anomaly<String>> check(String item) {
            // An empty string fails both rules, because "-?\\d+" needs at least one digit, while
            // "-5" fails neither.
            return fails.test(item) ? List.of(new Anomaly<>(item, this)) : List.of();
        }

        @Override
        public String description(String item) {
            return name + ": \"" + item + "\"";
        }
    }

    public static void main(String[] args) {
        List<Check<String>> checks = List.of(new Rule("empty", String::isEmpty), new Rule("not a number", s -> !s.matches("-?\\d+")));
        CheckResult<String> result = new Checker<String>(checks) {
            @Override
            protected void rebuildCache() {
                // Supplies the command-line arguments as the items to check.
                items = List.of(args);
            }
        }.check();
        result.getAll().forEach(System.out::println);
        System.out.println("Items on anomaly: " + result.getItemsOnAnomaly());
        for (String item : args) {
            System.out.println("\"" + item + "\" -> " + result.get(item));
        }
    }
}
