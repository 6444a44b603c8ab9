{"views":[
{"name":"actoolbarlight","type":"ACToolbarLight","left":0,"top":0,"width":100,"height":12,"color":"#FFF4CA19"},
{"name":"tbsmain","type":"TabStripViewPager","left":0,"top":12,"width":100,"height":88},
{"name":"pnlinicial","type":"Panel","left":0,"top":12,"width":100,"height":88,"color":"#FFF5F5F5"},
{"name":"pnlinicialcatum","type":"Panel","left":2,"top":2,"width":47,"height":22.5,"parent":"pnlinicial","color":"#FFE91E63","text":"Indiretas para o Crush","textcolor":"#FFFFFFFF","textsize":18},
{"name":"pnlinicialcatdois","type":"Panel","left":51,"top":2,"width":47,"height":22.5,"parent":"pnlinicial","color":"#FF673AB7","text":"Balada","textcolor":"#FFFFFFFF","textsize":18},
{"name":"pnlinicialcattres","type":"Panel","left":2,"top":26.5,"width":47,"height":22.5,"parent":"pnlinicial","color":"#FF1976D2","text":"Agradecimento e Fé","textcolor":"#FFFFFFFF","textsize":18},
{"name":"pnlinicialcatquatro","type":"Panel","left":51,"top":26.5,"width":47,"height":22.5,"parent":"pnlinicial","color":"#FFFF9800","text":"Amizade","textcolor":"#FF212121","textsize":18},
{"name":"pnlinicialcatcinco","type":"Panel","left":2,"top":51,"width":47,"height":22.5,"parent":"pnlinicial","color":"#FF2E7D32","text":"Família","textcolor":"#FFFFFFFF","textsize":18},
{"name":"pnlinicialcatseis","type":"Panel","left":51,"top":51,"width":47,"height":22.5,"parent":"pnlinicial","color":"#FFC62828","text":"Superação","textcolor":"#FFFFFFFF","textsize":18},
{"name":"pnlinicialcatsete","type":"Panel","left":2,"top":75.5,"width":47,"height":22.5,"parent":"pnlinicial","color":"#FF424242","text":"Academia","textcolor":"#FFFFFFFF","textsize":18},
{"name":"pnlinicialcatoito","type":"Panel","left":51,"top":75.5,"width":47,"height":22.5,"parent":"pnlinicial","color":"#FF4DD0E1","text":"Frases Inteligentes","textcolor":"#FF212121","textsize":18}
]}
