{"views":[
{"name":"clvtela2","type":"CustomView","left":0,"top":0,"width":100,"height":100,"class":"frases.hyper.app.customlistview"}
]}
