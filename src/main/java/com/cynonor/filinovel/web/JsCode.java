/*
 * Builds JavaScript source strings for a WebView by plain concatenation. loadJs produces
 * "javascript:" URLs that call a page function. The other helpers produce statements that create
 * and dispatch DOM events, register listeners, set element values, schedule timers, or call an
 * object injected on window. trigger, initEventById and getJsClick combine these pieces into one
 * script. Arguments are inserted verbatim, so a value that loadJs wraps in single quotes must not
 * itself contain a single quote.
 */
package com.cynonor.filinovel.web;

public class JsCode {

    /**
     * Prefix used by both loadJs overloads. Because it is a non-final static, assigning it changes
     * every later result.
     */
    public static String JS = "javascript:";

    /**
     *  加载js真正回调方法
     * @param method javascript的调用方法
     * @return  javascript: + method eg:javascript: callbackJs('btnText')
     */
    public static String loadJs(String method){
        // A call that passes only a method name resolves to this overload, not the varargs one.
        // The text is used as-is, so it must already contain its parentheses.
        return JS + method;
    }

    /**
     *  加载js真正回调方法
     * @param method 需要调用的javascript方法
     * @return  javascript: + method eg:javascript: callbackJs('btnText')
     */
    public static String loadJs(String method, String... value){
        // Trace: loadJs("cb", "a", "b") gives "javascript:cb('a','b')". With an empty or null
        // value array it gives "javascript:cb()".
        String values = "";
        if(value != null && value.length > 0){
            for (int i = 0; i < value.length; i++) {
                if(i==0){
                    values = "'"+value[i]+"'";
                }else{
                    values += ",'"+value[i]+"'";
                }
            }
        }

        return JS+method+"("+values+")";
    }

    /**
     *  根据id获取该元素
     * @return  document.getElementById('yraJHO0mij');
     */
    public static String getElementById(String id){
        return "document.getElementById('"+ id+"');";
    }

    /**
     * 初始化事件
     * @param eventName  事件名称
     */
    public static String initEvent(String eventName){
        return "event.initEvent('"+eventName+"',true,true);";

    }

    /**
     *  根据id 触发事件
     */
    public static String trigger(String id,String eventName){
        // Example: trigger("btn","click") gives "var element
        // =document.getElementById('btn');if(element){event
        // =document.createEvent('Event');event.initEvent('click',true,true);element.dispatchEvent(event);}".
        // The event is bubbling and cancelable, and is dispatched only if the element exists.
        String var =   "var element ="+getElementById(id)+"if(element){"
                        + "event ="+createEvent("Event")
                        +initEvent(eventName)+dispatchEvent()+"}";

        return var;

    }

    public static String initEventById(String id,String eventName,String payMethod){
        // Same script as trigger, except that window.dzFunc.order_btn is called with the quoted id
        // and payMethod before the event is initialized and dispatched.
        String var =   "var element ="+getElementById(id)+"if(element){"
                + "event ="+createEvent("Event")+callbackAndroid("dzFunc","order_btn","'"+id+"'","'"+payMethod+"'")
                +initEvent(eventName)+dispatchEvent()+"}";

        return var;
    }

    public static String createEvent(String eventName){
        return "document.createEvent('"+eventName+"');";
    }

    public static String dispatchEvent(){
        return "element.dispatchEvent(event);";
    }


    /**
     *  js方法 类似 function(){}
     */
    public static String function(String jsCode){
        return  "function(){"+jsCode+"}";
    }


    public static String functionE(String jsCode){
        return  "function(e){"+jsCode+"}";
    }


    /**
     *  设置事件监听
     * @param eventName  事件名称
     * @param jsCode 要做的逻辑代码
     */
    public static String addEventListener(String eventName,String jsCode){
        return "window.addEventListener('"+eventName+"',"+ functionE(jsCode)+",false);";
    }


    /**
     * 初始化网页完成事件
     * @param jsCode 要做的逻辑代码
     */
    public static String onLoad(String jsCode){
        return "window.onload ="+function(jsCode);
    }




    /**
     * js回调调用  eg callbackAndroid("android","onFailed","41");
     * @param receiverName  接收者名称
     * @param functionName  方法名
     * @param value 参数集合
     * @return window.android.onFailed(41);
     */
    public static String callbackAndroid(String receiverName,String functionName,String... value){
        String values = "";
        if(value != null && value.length > 0){
            for (int i = 0; i < value.length; i++) {
                if(i==0){
                    // Values are joined with commas but not quoted, so string arguments must carry
                    // their own quotes, as initEventById supplies them. For example,
                    // callbackAndroid("a","f","'x'","2") gives "window.a.f('x',2);".
                    values = value[i];
                }else{
                    values += ","+value[i];
                }
            }
        }
        return "window."+receiverName+"."+functionName+"("+values+");";
    }


    /**
     *  调用对方window方法
     */
    public static String sendMessage(String targetFrames,String controlData){
        // targetFrames is inserted unquoted as the frames index, while controlData is wrapped in
        // single quotes. The target origin is always "*".
        return "window.frames["+targetFrames+"].postMessage('"+controlData+"','*');";
    }


    /**
     *  给网页中id元素赋值
     * @return  eg:document.getElementById("yraJHO0mij").value = 123456;
     */
    public static String setElementValue(String id,String value){
        // value is inserted raw, so a string value needs its own quotes. The id is wrapped in
        // double quotes here, unlike getElementById.
        return "document.getElementById(\""+id+"\").value" + " = "+value+";" ;

    }


    /**
     *  延迟执行
     */
    public static String postDelayed(String jsCode,String time){
        // time is inserted as the delay in milliseconds. For example, postDelayed("f()","500")
        // gives "window.setTimeout(function(){f()},500);".
        return "window.setTimeout("+function(jsCode)+","+time+");";
    }



    /**
     *  定时执行
     */
    public static String postSetInterval(String jsCode,String time){
        return "window.setInterval("+function(jsCode)+","+time+");";
    }

    public static String jsLog(String msg) {
        return "console.log('"+msg+"');";
    }

    public static String getJsClick(String id, String payMethod){
        // First tries a "click" event and, if that script throws, retries with an "onclick" event.
        // The order_btn callback runs before the event is initialized, so if the first attempt
        // throws after it, the callback runs again in the catch branch.
        String var = "try{"
                + initEventById(id,"click",payMethod)
                + "}catch(err){"
                +  initEventById(id,"onclick",payMethod)
                + "}";
        return var;
    }




}
