package restaurantserver

import com.google.gson.JsonObject
import java.util.function.Function

/** For tests: calls of the stand-in that answer as a failing or another server would. */
object TestRoutes {
    private val usual = HashMap<String, Function<JsonObject, JsonObject>>()

    /** Until [restore], [call] (e.g. "POST order/place") answers [answer]; a throw there answers HTTP 500. */
    fun change(server: RestaurantServer, call: String, answer: (request: JsonObject, usual: Function<JsonObject, JsonObject>) -> JsonObject) {
        // getOrPut keeps the first route, so changing a call again wraps the server's route, not
        // the earlier change.
        val real = usual.getOrPut(call) { server.routes.getValue(call) }
        server.routes[call] = Function { answer(it, real) }
    }

    fun restore(server: RestaurantServer) {
        // Cleared so the next change saves the server's route afresh.
        server.routes.putAll(usual)
        usual.clear()
    }
}
