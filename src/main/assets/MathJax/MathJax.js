/*
 * MathJax.js - small stand-in for the MathJax 2.x renderer (npm "mathjax" 2.7.x), written for this
 * app. The pages load it as MathJax/MathJax.js?config=TeX-AMS-MML_HTMLorMML and configure it with
 * MathJax.Hub.Config({...}) inside <script type="text/x-mathjax-config"> blocks. This stand-in
 * keeps that API: it runs those config blocks as MathJax does and stores the settings, and the
 * Hub's Queue/Typeset only run their callbacks. It renders nothing: TeX and MathML stay on the
 * page as they were written. Replace this folder with the real MathJax 2.x files to render math.
 */
(function () {
  var settings = {};

  function merge(target, source) {
    for (var key in source) {
      if (!source.hasOwnProperty(key)) continue;
      var value = source[key];
      if (value && typeof value === "object" && !(value instanceof Array)) {
        if (!target[key] || typeof target[key] !== "object") target[key] = {};
        merge(target[key], value);
      } else {
        target[key] = value;
      }
    }
    return target;
  }

  function call(item) {
    if (typeof item === "function") item();
    else if (item instanceof Array && typeof item[0] === "function") item[0].apply(null, item.slice(1));
    else if (item instanceof Array && item[1] && typeof item[1][item[0]] === "function") item[1][item[0]].apply(item[1], item.slice(2));
  }

  var Hub = {
    config: settings,
    Config: function (options) { merge(settings, options || {}); },
    Queue: function () { for (var i = 0; i < arguments.length; i++) call(arguments[i]); },
    Typeset: function (element, callback) { call(callback); }
  };

  window.MathJax = { isReady: true, Hub: Hub };

  var blocks = document.getElementsByTagName("script");
  for (var i = 0; i < blocks.length; i++) {
    if (String(blocks[i].type).indexOf("text/x-mathjax-config") === 0) {
      try { (new Function(blocks[i].text))(); } catch (e) { if (window.console) console.log("MathJax config: " + e); }
    }
  }
})();
